package com.zalberio.geometry.geojson;

import com.zalberio.midev.coordsys.CodeSet;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.PrecisionMode;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.service.common.geojson.v1.Coordinate;
import com.zalberio.midev.service.common.geojson.v1.Crs;
import com.zalberio.midev.service.common.geojson.v1.LineString;
import com.zalberio.midev.util.Code;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility methods for mapping from core geometries to GeoJSON entities.
 */
public final class AdapterUtilities {

	/**
	 * Codespace names searched in this order when choosing a CRS string for a CoordSys.
	 */
	protected static final String CODESPACE_EPSG = "epsg";
	protected static final String CODESPACE_MAPINFO = "mapinfo";

	private AdapterUtilities() {
		// don't allow instantiation
	}

	/**
	 * Convert a DirectPosition to a Coordinate
	 *
	 * @param dpos a DirectPosition
	 * @param spatialInfo the SpatialInfo containing precision mode information
	 *
	 * @return the conversion of dpos to Coordinate or null if the dpos is null
	 */
	public static Coordinate getCoordinate(DirectPosition dpos, SpatialInfo spatialInfo) {

		// Stays null when dpos is null, so callers get null instead of an exception.
		Coordinate coordinate = null;

		if (dpos != null) {

			double x = dpos.getX();
			double y = dpos.getY();

			if (spatialInfo != null) {

				// Only x and y are rounded. A z value is copied as it is.
				PrecisionMode precision = spatialInfo.getPrecisionMode();
				if (precision != null) {

					x = precision.round(x);
					y = precision.round(y);
				}
			}

			coordinate = new Coordinate();
			// y goes to latitude and x to longitude.
			coordinate.setLatitude(y);
			coordinate.setLongitude(x);

			// Altitude is set only when the position has a z value. Otherwise it is left unset.
			if (dpos.zSet()) {
				coordinate.setAltitude(dpos.getZ());
			}
		}

		return coordinate;
	}

	/**
	 * Convert IDirectPositionList to a list of Coordinate
	 *
	 * @param dplist the IDirectPositionList, must not be null
	 * @param spatialInfo the SpatialInfo containing precision mode information
	 *
	 * @return a list of Coordinate - empty if the dplist has no positions
	 */
	public static List<Coordinate> getCoordinates(IDirectPositionList dplist, SpatialInfo spatialInfo) {

		// dplist must not be null. Calling size() on null throws NullPointerException.
		List<Coordinate> coordinates = new ArrayList<Coordinate>(dplist.size());

		// One DirectPosition is reused for every index. This works because getCoordinate copies
		// its doubles into a new Coordinate.
		DirectPosition dp = new DirectPosition();
		for (int i = 0; i < dplist.size(); i++) {
			dp = dplist.getDirectPosition(i, dp);
			coordinates.add(getCoordinate(dp, spatialInfo));
		}

		return coordinates;
	}

	/**
	 * Convert IDirectPositionList to a LineString
	 *
	 * @param dplist the IDirectPositionList
	 * @param spatialInfo the SpatialInfo containing precision mode information
	 *
	 * @return the conversion of dplist to LineString or null if the dplist is null
	 */
	public static LineString getLineString(IDirectPositionList dplist, SpatialInfo spatialInfo) {

		if (dplist == null) {
			return null;
		}

		LineString ls = new LineString();
		ls.setCoordinates(getCoordinates(dplist, spatialInfo));

		return ls;

	}

	/**
	 * Convert CoordSys to GeoJSON Crs
	 *
	 * @param iGeometry an IGeometry
	 *
	 * @return the GeoJSON Crs or null if the geometry or its CoordSys was null
	 *
	 */
	public static Crs getCrs(IGeometry iGeometry) {

		if (iGeometry == null) {
			return null;
		}

		return getCrs(iGeometry.getCoordSys());

	}


	/**
	 * Convert CoordSys to GeoJSON Crs
	 *
	 * @param cs a CoordSys
	 *
	 * @return the GeoJSON Crs or null if the CoordSys was null
	 *
	 */
	private static Crs getCrs(CoordSys cs) {

		String srsName = getCrsString(cs);

		// Null only when cs is null. A non-null CoordSys always yields a name.
		if (srsName == null) {
			return null;
		}

		Crs crs = new Crs();
		crs.getProperties().put("name", srsName);
		return crs;
	}

	/**
	 * Convert CoordSys to String for Crs
	 *
	 * @param iGeometry an IGeometry
	 *
	 * @return the Crs string or null if the geometry or its CoordSys was null
	 *
	 */
	public static String getCrsString(IGeometry iGeometry) {

		if (iGeometry == null) {
			return null;
		}

		return getCrsString(iGeometry.getCoordSys());

	}

	/**
	 * Convert CoordSys to String for Crs
	 *
	 * @param cs a CoordSys
	 *
	 * @return null if the CoordSys was null, or the Crs String
	 *
	 */
	private static String getCrsString(CoordSys cs) {

		if (cs == null) {
			return null;
		}

		CodeSet codes = cs.getCodes();

		// Lookup order is epsg, then mapinfo, then the first code in any codespace.
		Code code = codes.getFirstCode(AdapterUtilities.CODESPACE_EPSG);
		if (code == null) {
			code = codes.getFirstCode(AdapterUtilities.CODESPACE_MAPINFO);
		}
		if (code == null) {
			// fall back to the first available code
			Iterator codelist = codes.iterator();
			if (codelist.hasNext()) {
				code = (Code)codelist.next();
			}
		}

		String srsName;
		if (code == null) {
			// Used when the CoordSys has no codes at all, so a CoordSys without codes still
			// produces a CRS.
			srsName= "epsg:4326";
		} else {
			srsName= code.toString();
		}

		return srsName;
	}


}
