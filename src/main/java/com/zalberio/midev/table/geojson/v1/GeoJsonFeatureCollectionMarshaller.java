/*
 * Builds the header of a JSON feature collection from FeatureCollectionMetadata: one data-type
 * descriptor for each attribute definition, a bounding box taken from the metadata envelope, and a
 * CRS. The collection is created around an empty feature list, and marshall adds no features to
 * it. Descriptors are chosen by data type. Decimal columns carry their width and scale, and
 * geometry columns carry their own CRS, bbox and default style. A CRS comes from an explicit SRS
 * name when one is given, otherwise from the envelope's coordinate system, and is null for
 * EPSG:4326 or when neither source gives a name.
 */
package com.zalberio.midev.table.geojson.v1;

import com.zalberio.geometry.jaxb.AdapterUtilities;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.feature.definition.FeatureCollectionMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.persistence.json.jackson.attribute.type.AbstractDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.BinaryDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.BooleanDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.ByteDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.DateDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.DateTimeDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.DecimalDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.DoubleDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.FloatDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.GeometryDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.IntegerDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.LongDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.RasterDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.ShortDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.StringDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.StyleDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.TimeDataType;
import com.zalberio.midev.persistence.json.jackson.attribute.type.TimeSpanDataType;
import com.zalberio.midev.persistence.json.jackson.feature.Feature;
import com.zalberio.midev.persistence.json.jackson.feature.FeatureCollection;
import com.zalberio.midev.persistence.json.jackson.geometry.Crs;
import com.zalberio.midev.service.style.geojson.v1.GeoJsonStyleMarshaller;

import java.util.ArrayList;
import java.util.List;

public final class GeoJsonFeatureCollectionMarshaller {

    private GeoJsonFeatureCollectionMarshaller() {
    }

	public static FeatureCollection marshall(final FeatureCollectionMetadata meta) {
		final List<Feature> features = new ArrayList<>();
		// The collection is built around a new empty list, so the result describes only the schema
		// and extent.
		final FeatureCollection fc = new FeatureCollection(features);
		fc.setMetadata(marshallMetadata(meta));

		//get bounds as bbox
		final Envelope envelope = meta.getEnvelope();

		fc.setBbox(marshallBBox(envelope));

        // No explicit SRS is passed, so the collection CRS comes only from the envelope. A null
        // envelope gives a null CRS.
        fc.setCrs(marshallCRS(null, envelope));

        return fc;
    }


    //Marshaller: Metadata
    private static List<AbstractDataType> marshallMetadata(final FeatureCollectionMetadata featureCollectionMetadata) {
        // Descriptors are added in the iteration order of the attribute definition collection, one
        // for each definition.
        final List<AbstractDataType> attributes = new ArrayList<>();

        final AttributeDefinitionCollection attributeDefs = featureCollectionMetadata.getAttributeDefinitionCollection();

        // The same collection envelope is passed for every definition, but only the geometry case
        // uses it.
        final Envelope envelope = featureCollectionMetadata.getEnvelope();

        for (final IAttributeDefinition attrDef : attributeDefs) {
            attributes.add(marshallAttributeDataType(attrDef, envelope));
        }
        return attributes;
    }

	/**
	 * Maps one attribute definition to its JSON descriptor and gives the descriptor the
	 * definition's name.
	 */
	static AbstractDataType marshallAttributeDataType(IAttributeDefinition attrDef, Envelope envelope) {
		AbstractDataType o = null;
        switch (attrDef.getDataType()) {
            case BOOLEAN:
                o = (new BooleanDataType());
                break;
            case BYTE:
                o = (new ByteDataType());
                break;
        		case SHORT_INTEGER:
                o = (new ShortDataType());
                break;
            case INTEGER:
                o = (new IntegerDataType());
                break;
            case LONG_INTEGER:
                o = (new LongDataType());
                break;
            case FLOAT:
                o = (new FloatDataType());
                break;
            case DOUBLE:
                o = (new DoubleDataType());
                break;
            case BINARY:
                o = (new BinaryDataType());
                break;
            case DBASE_DECIMAL:
                // Width becomes total digits and decimals become fractional digits, unchanged. For
                // example, width 10 with 2 decimals gives totalDigits 10 and fractionalDigits 2.
                DecimalDataType dType = new DecimalDataType();
                dType.setTotalDigits(attrDef.getWidth());
                dType.setFractionalDigits(attrDef.getDecimals());
                o = (dType);
                break;
            case DATE:
                o = (new DateDataType());
                break;
            case TIME:
                o = (new TimeDataType());
                break;
            case DATE_TIME:
                o = (new DateTimeDataType());
                break;
			case TIMESPAN:
				o = (new TimeSpanDataType());
				break;
            case STRING:
            case CHAR:
                o = (new StringDataType());
                break;
            case FEATURE_GEOMETRY:
                GeometryDataType gType = new GeometryDataType();

                // A FEATURE_GEOMETRY definition must implement IGeometryAttributeDefinition, or
                // this cast throws ClassCastException.
                IGeometryAttributeDefinition igad = (IGeometryAttributeDefinition) attrDef;

                // The SRS name of the geometry definition's own coordinate system is used first.
                // The envelope's SRS is used only when that name is null.
                Crs crs = marshallCRS(AdapterUtilities.getSrsName(igad.getSpatialInfo().getCoordSys()), envelope);
                gType.setCrs(crs);
                // The geometry bbox is left unset when the metadata has no envelope.
                if (envelope != null) {
                    gType.setBbox(marshallBBox(envelope));
                }
                // The default style column name and the default style are copied so that readers
                // can style features that have no style of their own.
                gType.setStyleColumn(igad.getDefaultStyleAttribute());
                gType.setStyle(GeoJsonStyleMarshaller.marshal(igad.getDefaultStyle()));
                o = (gType);
                break;
            case STYLE:
                o = (new StyleDataType());
                break;
            case RASTER:
				o = (new RasterDataType());
                break;
            //these types shouldn't be used in a feature collection
			case FEATURE:
			case FEATURE_COLLECTION:
			case MULTIFEATURE_COLLECTION:
			case DATE_TIME_ZONE:
				// These data types describe whole features or collections, or a type that has no
				// descriptor here, so metadata containing them is rejected.
				throw new UnsupportedOperationException("Unsupported data type - "+attrDef.getDataType().toString());
            default:
				break;
		}
		// The definition's name is copied onto whichever descriptor was built, so attributes can
		// be matched by name.
		o.setName(attrDef.getName());
		return o;
	}

	//Marshaller: Feature
	private static List<com.zalberio.midev.service.common.geojson.v1.Feature> marshallFeatures(){
        List<com.zalberio.midev.service.common.geojson.v1.Feature> features = new ArrayList<>();
        return features;
    }

	//Marshaller: BBox
	public static double[] marshallBBox(Envelope envelope){
        if (envelope == null) {
            return null;
        } else {
            // The four values are lower-left x, lower-left y, upper-right x, upper-right y. For
            // example, an envelope from (0,10) to (5,20) gives [0, 10, 5, 20].
            double[] result = new double[4];
            result[0] = envelope.getLLX();
            result[1] = envelope.getLLY();
            result[2] = envelope.getURX();
            result[3] = envelope.getURY();
            return result;
        }
	}

	//Marshaller: CRS
	static Crs marshallCRS(final String srs, final Envelope envelope) {
		// An explicit SRS always wins over the envelope.
		if (srs != null) {
			return marshallCRS(srs);
		}
		// The SRS name is taken from the coordinate system of the envelope's spatial info. With no
		// envelope, the name is null and no CRS is produced.
		final String envSrs = envelope != null ? AdapterUtilities.getSrsName(envelope.getSpatialInfo().getCoordSys()) : null;
		return marshallCRS(envSrs);
	}

	private static Crs marshallCRS(final String srs) {
		if (srs == null) {
			return null;
		}

		//if srs is geojson's default then return null
		if ("epsg:4326".equalsIgnoreCase(srs)) {
			// The comparison ignores case, so both "EPSG:4326" and "epsg:4326" give no crs member.
			return null;
		} else {
			final Crs crs = new Crs();
			// A named CRS stores the SRS string under the "name" property. For example,
			// "epsg:3857" gives properties {name: "epsg:3857"}.
			crs.getProperties().put("name", srs);
			return crs;
		}
	}
}
