/*
 * Looks up the city named by the first command-line argument through ApiServicesImpl, then writes
 * the matches to cityDetails.csv in the working directory via CsvUtility, printing a status
 * message for each outcome.
 */
package com.selmetix.main;

import com.selmetix.models.CityDetail;
import com.selmetix.services.ApiServices;
import com.selmetix.services.ApiServicesImpl;
import com.selmetix.utilities.CsvUtility;

import java.util.List;

//main class for running jar over command line 
public class CsvWriter {

	public static void main(String[] args) {
		try {
			// With no argument this index throws, and the catch below reports it.
			String cityName = args[0];
			if (cityName != null && !cityName.trim().isEmpty()) {
				ApiServices apiServices = new ApiServicesImpl();
				List<CityDetail> cityDetails = apiServices.getCityDetails(cityName,
						"http://api.goeuro.com/api/v2/position/suggest/en/");
				// A null or empty result skips writing, so no CSV file is produced.
				if (cityDetails != null && cityDetails.size() > 0) {
					CsvUtility.writeCsv(cityDetails);
					String userDir = System.getProperty("user.dir");
					System.out.println("successfully wrote to csv, please check at " + userDir + "/cityDetails.csv");
				} else
					System.out.println("no city found, empty array received!!");
			} else
				System.out.println("city name is empty !!");
		} catch (Exception e) {
			System.out.println("some error occured !!");
			e.printStackTrace();
		}
	}
}
