/*
 * Turns a JSON array of place objects into CityDetail objects, one per element in the same order,
 * copying _id, name, type and the nested geo_position coordinates when they are present.
 */
package com.selmetix.parsers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selmetix.models.CityDetail;

import java.util.ArrayList;
import java.util.List;

public class CityDetailParser {

	/*
	 * parser utility to map http response array to List of Pojos
	 * */
	public List<CityDetail> parseCityDetailArr(JsonArray cityArr) {
		// Stays null when cityArr is null, so callers get null rather than an empty list.
		List<CityDetail> cityDetailList = null;
		CityDetail cityDetail = null;
		JsonObject cityObj, geoJsonObj = null;
		if (cityArr != null) {
			cityDetailList = new ArrayList<CityDetail>();
			for (int i = 0; i < cityArr.size(); i++) {
				cityDetail = new CityDetail();
				// An element that is not a JSON object throws here and aborts the whole parse.
				cityObj = cityArr.get(i).getAsJsonObject();
				// Each key is optional; an absent key leaves that field unset, so {"_id":5} yields
				// a detail with id 5 and nothing else set.
				if (cityObj.has("_id")) {
					int id = cityObj.get("_id").getAsInt();
					cityDetail.setId(id);
				}
				if (cityObj.has("name")) {
					String name = cityObj.get("name").getAsString();
					cityDetail.setName(name);
				}
				if (cityObj.has("type")) {
					String type = cityObj.get("type").getAsString();
					cityDetail.setType(type);
				}
				if (cityObj.has("geo_position")) {
					geoJsonObj = cityObj.get("geo_position").getAsJsonObject();
					if (geoJsonObj.has("latitude")) {
						double latitude = geoJsonObj.get("latitude").getAsDouble();
						cityDetail.setLatitude(latitude);
					}
					if (geoJsonObj.has("longitude")) {
						double longitude = geoJsonObj.get("longitude").getAsDouble();
						cityDetail.setLongitude(longitude);
					}
				}
				// Added even when no key matched, so a successful parse returns exactly as many
				// entries as the array has elements.
				cityDetailList.add(cityDetail);
			}
		}
		return cityDetailList;
	}
}
