/*
 * Converts the generated service geometry objects in the v1 geometries package into the geometry
 * implementation types, with one static overload for each source type. The two overloads that take
 * a general Geometry or FeatureGeometry pick the specific overload by runtime type, and the
 * FeatureGeometry path recurses through MultiFeatureGeometry members. Null input gives null, and a
 * missing required part (Polygon exterior, Point pos, LegacyText rectangle, the two Envelope
 * corners) raises IllegalArgumentException. Each srsName becomes a coordinate system through
 * AdapterUtilities. The collection overloads write the parent srsName into members that lack one
 * and convert each member into the collection's coordinate system.
 */
package com.zalberio.geometry.jaxb;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.ILegacyText;
import com.zalberio.midev.geometry.IRectangle;
import com.zalberio.midev.geometry.MValue;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.Curve;
import com.zalberio.midev.geometry.impl.CurveSegment;
import com.zalberio.midev.geometry.impl.DirectPositionArray;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.geometry.impl.LegacyText;
import com.zalberio.midev.geometry.impl.MultiCurve;
import com.zalberio.midev.geometry.impl.MultiPoint;
import com.zalberio.midev.geometry.impl.MultiPolygon;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.geometry.impl.Polygon;
import com.zalberio.midev.geometry.impl.Rectangle;
import com.zalberio.midev.geometry.impl.Ring;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.geometries.v1.Envelope;
import com.zalberio.midev.service.geometries.v1.FeatureGeometry;
import com.zalberio.midev.service.geometries.v1.Geometry;
import com.zalberio.midev.service.geometries.v1.LineString;
import com.zalberio.midev.service.geometries.v1.MultiFeatureGeometry;
import com.zalberio.midev.service.geometries.v1.Pos;
import com.zalberio.midev.service.geometries.v1.TextCalloutType;
import com.zalberio.midev.service.unit.jaxb.UnitUnmarshaller;
import com.zalberio.midev.unit.Angle;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for unmarshalling JAX-B geometry objects into GeometryManager IGeometry's.
 */
public class GeometryUnmarshaller {

	/**
	 * The constructor is private because every method is static, so the class is never
	 * instantiated.
	 */
	private GeometryUnmarshaller() {}
	
	/**
	 * Each source LineString becomes one segment, in list order. The segments take the curve's
	 * srsName and ignore any srsName of their own. An empty LineString list gives a Curve with no
	 * segments.
	 */
	public static Curve unmarshal(com.zalberio.midev.service.geometries.v1.Curve curve) {
		Curve icurve = null;
		if(curve != null) {
		
			List<LineString> lslist = curve.getLineString();
			List<CurveSegment> seglist = new ArrayList<CurveSegment>();
			// The curve and all of its segments share this one SpatialInfo.
			SpatialInfo si = new SpatialInfo(AdapterUtilities.getCoordSys(curve.getSrsName()));
			for(LineString ls : lslist) {
				seglist.add(new com.zalberio.midev.geometry.impl.LineString(si, AdapterUtilities.getDirectPositionList(ls)));
			}
			icurve = new Curve(si, seglist);
		}
		return icurve;
	}
	
	/**
	 * The ring's own srsName selects its coordinate system.
	 */
	public static Ring unmarshal(com.zalberio.midev.service.geometries.v1.Ring ring) {
		Ring result = null;
		if(ring != null) {
			result = AdapterUtilities.getRing(ring, ring.getSrsName());
		}
		return result;
	}
	
	public static com.zalberio.midev.geometry.impl.LineString unmarshal(LineString linestring) {
		com.zalberio.midev.geometry.impl.LineString result = null;
		if(linestring != null) {
			result = new com.zalberio.midev.geometry.impl.LineString(new SpatialInfo(AdapterUtilities.getCoordSys(linestring.getSrsName())),
					AdapterUtilities.getDirectPositionList(linestring));
		}
		return result;
	}
	
	/**
	 * The polygon's srsName is used for the exterior and for every interior ring, even when a ring
	 * carries its own srsName.
	 */
	public static Polygon unmarshal(com.zalberio.midev.service.geometries.v1.Polygon polygon) {
		Polygon result = null;
		if(polygon != null) {
			if(polygon.getExterior() == null)
				throw new IllegalArgumentException("Invalid geometry - exterior of Polygon not found.");
			Ring exterior = AdapterUtilities.getRing(polygon.getExterior(), polygon.getSrsName());
			List<Ring> interiors = new ArrayList<Ring>();
			// When there is no interior list, the polygon gets an empty interior list, not null.
			if(polygon.getInteriorList() != null) {
				List<com.zalberio.midev.service.geometries.v1.Ring> ringList = polygon.getInteriorList().getRing();
				for(com.zalberio.midev.service.geometries.v1.Ring ring : ringList) {
					Ring iring = AdapterUtilities.getRing(ring, polygon.getSrsName());
					interiors.add(iring);
				}
			}
			result = new Polygon(new SpatialInfo(AdapterUtilities.getCoordSys(polygon.getSrsName())), exterior, interiors);
		}
		return result;
	}
	
	/**
	 * The type checks run in the order written, and the first match wins. A non-null geometry that
	 * matches none of them throws instead of returning null.
	 */
	public static IGeometry unmarshal(Geometry geometry) {
		IGeometry result = null;
		if(geometry != null) {
			if( geometry instanceof com.zalberio.midev.service.geometries.v1.Curve ) {
				result = unmarshal((com.zalberio.midev.service.geometries.v1.Curve)geometry);
			} else if ( geometry instanceof com.zalberio.midev.service.geometries.v1.Ring ) {
				result = unmarshal((com.zalberio.midev.service.geometries.v1.Ring)geometry);
			} else if ( geometry instanceof LineString ) {
				result = unmarshal((LineString) geometry);
			} else if (geometry instanceof com.zalberio.midev.service.geometries.v1.Polygon) {
				result = unmarshal((com.zalberio.midev.service.geometries.v1.Polygon)geometry);
			} else if (geometry instanceof FeatureGeometry) {
				result = unmarshal((FeatureGeometry)geometry);
			} else {
				throw new IllegalArgumentException("Invalid geometry - not supported geometry.");
			}
		}
		return result;
	}
	
	/**
	 * Only x and y are always read from pos. Z and M are optional.
	 */
	public static Point unmarshal(com.zalberio.midev.service.geometries.v1.Point point) {
		Point result = null;
		if(point != null) {
			Pos pos = point.getPos();
			if(pos == null)
				throw new IllegalArgumentException("Invalid geometry - pos of Point not found.");
			// NaN stands for a missing Z, so a pos without Z gives a position whose Z is NaN.
			double z = Double.NaN;
			if(pos.getZ() != null)
				z = pos.getZ();
			// M stays null unless pos carries an M value.
			MValue m = null;
			if(pos.getMValue() != null)
				m = new MValue(pos.getMValue());
			result = new Point(new SpatialInfo(AdapterUtilities.getCoordSys(point.getSrsName())), 
					new DirectPosition(pos.getX(), pos.getY(), z, m));
		}
		return result;
	}
	
	/**
	 * Builds the rectangle from the envelope, converts the angle if there is one, and resolves the
	 * callout target. It then maps the callout type: null or NONE gives NONE, SIMPLE gives SIMPLE,
	 * and any other value gives ARROW.
	 */
	public static LegacyText unmarshal(com.zalberio.midev.service.geometries.v1.LegacyText text) {
		LegacyText result = null;
		if(text != null) {
			Envelope envelope;
			if((envelope = text.getRectangle()) == null)
				throw new IllegalArgumentException("Invalid geometry - rectangle of LegacyText not found.");
			// This writes the text's srsName into the caller's Envelope when the envelope has
			// none, so the rectangle from unmarshal(Envelope) gets the text's coordinate system.
			if(envelope.getSrsName() == null) envelope.setSrsName(text.getSrsName());
			Rectangle rect = unmarshal(envelope);
			
			Angle angle = null;
			if(text.getAngle() != null)
				angle = UnitUnmarshaller.unmarshal(text.getAngle());
			
			DirectPosition target = AdapterUtilities.getDirectPosition(text.getCalloutTarget());
			new SpatialInfo(AdapterUtilities.getCoordSys(text.getSrsName()));
			
			// Types are compared by their toString forms because the service enum and
			// ILegacyText.TextCalloutType are different types. For example, a SIMPLE type fails
			// the NONE test, passes the SIMPLE test and maps to SIMPLE.
			if(text.getTextCalloutType() != null && !TextCalloutType.NONE.toString().equals(text.getTextCalloutType().toString())) {
				if(TextCalloutType.SIMPLE.toString().equals(text.getTextCalloutType().toString())) {
					result = new LegacyText(rect,text.getText(),angle,ILegacyText.TextCalloutType.SIMPLE,target);
				} else {
					result = new LegacyText(rect,text.getText(),angle,ILegacyText.TextCalloutType.ARROW,target);
				}
			} else {
				result = new LegacyText(rect,text.getText(),angle,ILegacyText.TextCalloutType.NONE,target);
			}
		}
		return result;
	}
	
	/**
	 * The first pos is the lower-left corner and the second is the upper-right corner. With three
	 * pos entries the third is ignored, and with one entry the method throws.
	 */
	public static Rectangle unmarshal(Envelope envelope) {
		Rectangle result = null;
		if(envelope != null) {
			if(envelope.getPos().size() < 2)
				throw new IllegalArgumentException("Invalid geometry - pos of Envelope not found.");
			
			DirectPosition ll = AdapterUtilities.getDirectPosition(envelope.getPos().get(0));
			DirectPosition ur = AdapterUtilities.getDirectPosition(envelope.getPos().get(1));
			result = new Rectangle(new SpatialInfo(AdapterUtilities.getCoordSys(envelope.getSrsName())), ll, ur);
		}
		return result;
	}
	
	/**
	 * This is the JSON-mapping envelope overload. It reads the first two bbox coordinates as the
	 * corners. It resolves the coordinate system through the default CoordSysFactory from the crs
	 * srsName, not through AdapterUtilities, and builds the rectangle with GeometryFactory.
	 */
	public static IRectangle unmarshal(
			com.zalberio.midev.service.common.json.mapping.layer.v1.Envelope envelope) {
		if (envelope == null)
			return null;
		List<Coordinate> bbox = envelope.getBbox();
		if (bbox.size() < 2)
			throw new IllegalArgumentException("Invalid geometry - pos of Envelope not found."); //$NON-NLS-1$

		DirectPosition ll = AdapterUtilities.getDirectPosition(bbox.get(0));
		DirectPosition ur = AdapterUtilities.getDirectPosition(bbox.get(1));
		SpatialInfo spatialInfo = SpatialInfo.create(CoordSysFactory
				.getDefaultCoordSysFactory().getCoordSys(
						envelope.getCrs().getSrsName()));

		return new GeometryFactory(spatialInfo).newRectangle(ll, ur);
	}
	
	/**
	 * The collection keeps only each point's position, taken after that point has been converted
	 * into the collection's coordinate system, so all positions share one system.
	 */
	public static MultiPoint unmarshal(com.zalberio.midev.service.geometries.v1.MultiPoint mpoint) {
		MultiPoint result = null;
		if(mpoint != null) {
			String srsName;
			CoordSys coordSys;
			// A MultiPoint with no srsName takes the first point's srsName. When it has no srsName
			// and also no points, the else branch passes a null srsName to getCoordSys.
			if(mpoint.getSrsName() == null && mpoint.getPoint().size() > 0) {			
				// If the MultiPoint doesn't have a SRS set, use the SRS of the first Point.
				srsName = mpoint.getPoint().get(0).getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			} else {
				srsName = mpoint.getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			}
			// The array is created with room for exactly the number of source points.
			int count = mpoint.getPoint().size();
			DirectPositionArray dpList = new DirectPositionArray(count);
			for(int i=0; i< count; i++) {
				com.zalberio.midev.service.geometries.v1.Point point = mpoint.getPoint().get(i);
				// This fills in the caller's point object before unmarshal(point) resolves its
				// coordinate system. For example, if the multipoint uses A, point one has no
				// srsName and point two uses B, then point one becomes A and point two is
				// converted from B to A.
				if(point.getSrsName() == null)
					point.setSrsName(srsName);
				Point pt = unmarshal(point);
				// The cast relies on convertIfNecessary returning a Point for a Point argument.
				pt = (Point) GeometryUtilities.convertIfNecessary(pt, coordSys);
				dpList.add(pt.getDirectPosition());
			}
			result = new MultiPoint(new SpatialInfo(coordSys), dpList);
		}
		return result;
	}
	
	/**
	 * This follows the MultiPoint pattern, but whole Polygons are kept, each converted into the
	 * collection's coordinate system.
	 */
	public static MultiPolygon unmarshal(com.zalberio.midev.service.geometries.v1.MultiPolygon mpolygon) {
		MultiPolygon result = null;
		if(mpolygon != null) {
			String srsName;
			CoordSys coordSys;
			if(mpolygon.getSrsName() == null && mpolygon.getPolygon().size() > 0) {			
				// If the MultiPolygon doesn't have a SRS set, use the SRS of the first Polygon.
				srsName = mpolygon.getPolygon().get(0).getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			} else {
				srsName = mpolygon.getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			}
			List<Polygon> ipolygonlist = new ArrayList<Polygon>();
			for(com.zalberio.midev.service.geometries.v1.Polygon polygon : mpolygon.getPolygon()) {
				// This writes the collection's srsName into the caller's polygon, so the exterior
				// and all rings resolve against it.
				if(polygon.getSrsName() == null)
					polygon.setSrsName(srsName);
				Polygon p = unmarshal(polygon);
				p = (Polygon) GeometryUtilities.convertIfNecessary(p, coordSys);
				ipolygonlist.add(p);
			}
			result = new MultiPolygon(new SpatialInfo(coordSys), ipolygonlist);
		}
		return result;
	}

	/**
	 * This follows the MultiPoint pattern, but whole Curves are kept, each converted into the
	 * collection's coordinate system.
	 */
	public static MultiCurve unmarshal(com.zalberio.midev.service.geometries.v1.MultiCurve mcurve) {
		MultiCurve result = null;
		if(mcurve != null) {
			String srsName;
			CoordSys coordSys;
			if(mcurve.getSrsName() == null && mcurve.getCurve().size() > 0) {			
				// If the MultiCurve doesn't have a SRS set, use the SRS of the first Curve.
				srsName = mcurve.getCurve().get(0).getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			} else {
				srsName = mcurve.getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			}
			List<Curve> icurvelist = new ArrayList<Curve>();
			for(com.zalberio.midev.service.geometries.v1.Curve curve : mcurve.getCurve()) {
				// This writes the collection's srsName into the caller's curve, and every segment
				// of that curve then takes it too.
				if(curve.getSrsName() == null)
					curve.setSrsName(srsName);
				Curve c = unmarshal(curve);
				c = (Curve) GeometryUtilities.convertIfNecessary(c, coordSys);
				icurvelist.add(c);
			}
			result = new MultiCurve(new SpatialInfo(coordSys), icurvelist);
		}
		return result;
	}

	/**
	 * The result is held as an Object and cast to FeatureGeometry once at the end. Null input
	 * returns null, and an unmatched type throws.
	 */
	public static com.zalberio.midev.geometry.impl.FeatureGeometry unmarshal(FeatureGeometry geometry) {
		Object o = null;
		if(geometry != null) {
			if( geometry instanceof com.zalberio.midev.service.geometries.v1.Point ) {
				o = unmarshal((com.zalberio.midev.service.geometries.v1.Point)geometry);
			} else if (geometry instanceof com.zalberio.midev.service.geometries.v1.LegacyText) {
				o = unmarshal((com.zalberio.midev.service.geometries.v1.LegacyText)geometry);
			} else if (geometry instanceof Envelope) {
				o = unmarshal((Envelope)geometry);
			} else if (geometry instanceof com.zalberio.midev.service.geometries.v1.MultiPoint) {
				o = unmarshal((com.zalberio.midev.service.geometries.v1.MultiPoint)geometry);
			} else if (geometry instanceof com.zalberio.midev.service.geometries.v1.MultiPolygon) {
				o = unmarshal((com.zalberio.midev.service.geometries.v1.MultiPolygon)geometry);
			} else if (geometry instanceof com.zalberio.midev.service.geometries.v1.MultiCurve) {
				o = unmarshal((com.zalberio.midev.service.geometries.v1.MultiCurve)geometry);
			} else if (geometry instanceof MultiFeatureGeometry) {
				o = unmarshal((MultiFeatureGeometry)geometry);
			} else {
				throw new IllegalArgumentException("Invalid geometry - not supported feature geometry.");
			}
		}
		return (com.zalberio.midev.geometry.impl.FeatureGeometry)o;
	}

	/**
	 * Every member goes through unmarshal(FeatureGeometry), so a member may be a point, a text, an
	 * envelope or another collection. The srsName rule and the conversion match the other
	 * collection overloads.
	 */
	public static com.zalberio.midev.geometry.impl.MultiFeatureGeometry unmarshal(MultiFeatureGeometry mfg) {
		com.zalberio.midev.geometry.impl.MultiFeatureGeometry result = null;
		if(mfg != null) {
			String srsName;
			CoordSys coordSys;
			if(mfg.getSrsName() == null && mfg.getFeatureGeometry().size() > 0) {			
				// If the MultiFeatureGeometry doesn't have a SRS set, use the SRS of the first FeatureGeometry.
				srsName = mfg.getFeatureGeometry().get(0).getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			} else {
				srsName = mfg.getSrsName();
				coordSys = AdapterUtilities.getCoordSys( srsName );
			}
			List<com.zalberio.midev.geometry.impl.FeatureGeometry> ifglist = new ArrayList<com.zalberio.midev.geometry.impl.FeatureGeometry>();
			for(FeatureGeometry fg : mfg.getFeatureGeometry()) {
				// This writes the collection's srsName into the caller's member before dispatch. A
				// nested collection then passes that srsName on to its own members that lack one.
				if(fg.getSrsName() == null)
					fg.setSrsName(srsName);
				com.zalberio.midev.geometry.impl.FeatureGeometry ifg = unmarshal(fg);
				ifglist.add((com.zalberio.midev.geometry.impl.FeatureGeometry) GeometryUtilities.convertIfNecessary(ifg, coordSys));
			}
			result = new com.zalberio.midev.geometry.impl.MultiFeatureGeometry(new SpatialInfo(coordSys),ifglist);
		}
		return result;
	}

}
