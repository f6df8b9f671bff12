package com.selmetix.services;

import com.google.gson.JsonParser;
import com.selmetix.models.CityDetail;
import com.selmetix.parsers.CityDetailParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ApiServicesImpl implements ApiServices {

	/*
	 * get the api's json array for the city, sent as one percent-encoded path segment
	 * */
	public List<CityDetail> getCityDetails(String city, String apiUrl) {
		String segment = URLEncoder.encode(city, StandardCharsets.UTF_8).replace("+", "%20");
		try (Reader reader = new InputStreamReader(new URL(apiUrl + segment).openStream(), StandardCharsets.UTF_8)) {
			return new CityDetailParser().parseCityDetailArr(JsonParser.parseReader(reader).getAsJsonArray());
		} catch (IOException e) {
			// not swallowed: CsvWriter's catch reports it
			throw new UncheckedIOException(e);
		}
	}
}
