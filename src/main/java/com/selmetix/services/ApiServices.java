/*
 * Contract for fetching the CityDetail list for a city name from a given API URL.
 */
package com.selmetix.services;

import com.selmetix.models.CityDetail;

import java.util.List;

public interface ApiServices {
	List<CityDetail> getCityDetails(String city, String apiUrl);
}
