/*
 * Writes CityDetail beans to cityDetails.csv in the working directory with SuperCSV: a header row,
 * then one row per bean, each cell passed through the processor for its column from getProcessors.
 */
package com.selmetix.utilities;

import com.selmetix.models.CityDetail;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.supercsv.cellprocessor.ParseDouble;
import org.supercsv.cellprocessor.ParseInt;
import org.supercsv.cellprocessor.constraint.NotNull;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.CsvBeanWriter;
import org.supercsv.io.ICsvBeanWriter;
import org.supercsv.prefs.CsvPreference;

public class CsvUtility {

	//write to csv using library
	public static void writeCsv(List<CityDetail> cityDetailList) throws IOException {
		ICsvBeanWriter beanWriter = null;
		// Opened without append, so each run replaces the previous file.
		FileWriter fileWriter = new FileWriter("cityDetails.csv");
		try {
			beanWriter = new CsvBeanWriter(fileWriter, CsvPreference.STANDARD_PREFERENCE);
			// These names both label the header row and select the bean property read for each
			// column, so they must stay in the same order as the processors array.
			final String[] header = new String[] { "_id", "name", "type",
					"latitude", "longitude" };
			final CellProcessor[] processors = getProcessors();
			beanWriter.writeHeader(header);
			for (CityDetail cityDetail : cityDetailList) {
				beanWriter.write(cityDetail, header, processors);
			}
		} finally {
			if (beanWriter != null) {
				// Closing the bean writer also flushes buffered rows and closes the wrapped
				// FileWriter.
				beanWriter.close();
			}
		}
	}

	/*
	 * Assign cell processor to each column i.e field of CityDetail object
	 * */
	private static CellProcessor[] getProcessors() {
		// Entry i applies to header column i; NotNull makes a null name or type throw during
		// write, which ends the run.
		final CellProcessor[] processors = new CellProcessor[] { 
				new ParseInt(), 
				new NotNull(),
				new NotNull(), 
				new ParseDouble(), 
				new ParseDouble() };
		return processors;
	}

}
