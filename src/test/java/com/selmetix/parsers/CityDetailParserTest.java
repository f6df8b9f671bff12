/*
 * Checks that the parser leaves fields whose keys are missing at Java defaults, and that it
 * returns null for a null array.
 */
package com.selmetix.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.selmetix.models.CityDetail;

import java.util.List;

import org.junit.Test;

public class CityDetailParserTest {

	@Test
	public void absentKeysStayUnsetAndNullGivesNull() {
		List<CityDetail> cityDetails = new CityDetailParser()
				.parseCityDetailArr(JsonParser.parseString("[{\"name\":\"Berlin\",\"geo_position\":{}}]").getAsJsonArray());
		assertEquals(1, cityDetails.size());
		assertEquals("Berlin", cityDetails.get(0).getName());
		assertNull(cityDetails.get(0).getType());
		assertEquals(0, cityDetails.get(0).get_id());
		assertEquals(0.0, cityDetails.get(0).getLatitude(), 0.0);
		assertNull(new CityDetailParser().parseCityDetailArr(null));
	}
}
