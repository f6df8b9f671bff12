/*
 * Checks that writing a place without a name fails with a Super CSV constraint violation, and
 * deletes any file the attempt leaves.
 */
package com.selmetix.utilities;

import com.selmetix.models.CityDetail;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.supercsv.exception.SuperCsvConstraintViolationException;

public class CsvUtilityTest {

	@After
	public void removeCsv() {
		new File("cityDetails.csv").delete();
	}

	@Test(expected = SuperCsvConstraintViolationException.class)
	public void nullNameStopsTheFile() throws Exception {
		// Only type is set, so id and the coordinates keep their defaults.
		CityDetail cityDetail = new CityDetail();
		cityDetail.setType("location");
		CsvUtility.writeCsv(Collections.singletonList(cityDetail));
	}
}
