/*
 * Runs CsvWriter.main end to end against a local HTTP server and checks the cityDetails.csv left
 * in the working directory. The server is made the JVM's HTTP proxy, so the app's requests reach
 * it whatever host they name.
 */
package com.selmetix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class CsvWriterTest {

	private final File csv = new File("cityDetails.csv");

	@After
	public void removeCsv() {
		// Runs after each test even when it fails, so one test's file cannot leak into another
		// test's checks.
		csv.delete();
	}

	@Test
	public void writesEveryMatchThenNothingForNoMatch() throws Exception {
		// names the first place after the decoded term; "Nowhere" gets []
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// getPath gives the percent-decoded path, so "Frankfurt%20am%20Main" arrives as
			// "Frankfurt am Main", and getName keeps only that last segment.
			String term = new File(exchange.getRequestURI().getPath()).getName();
			byte[] body = (term.equals("Nowhere") ? "[]" : "[{\"_id\":1,\"name\":\"" + term
					+ "\",\"type\":\"location\",\"geo_position\":{\"latitude\":50.1,\"longitude\":8.6}},"
					+ "{\"_id\":2,\"name\":\"Hbf\",\"type\":\"station\",\"geo_position\":{\"latitude\":50.2,\"longitude\":8.7}}]")
					.getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Port 0 above lets the OS pick a free port, which is read back here.
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		try {
			CsvWriter.main(new String[] { "Frankfurt am Main" });
			assertEquals(Arrays.asList("_id,name,type,latitude,longitude", "1,Frankfurt am Main,location,50.1,8.6",
					"2,Hbf,station,50.2,8.7"), Files.readAllLines(csv.toPath()));
			// Deleted so the next check sees only what the empty-result run writes.
			csv.delete();
			CsvWriter.main(new String[] { "Nowhere" });
			assertFalse(csv.exists());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void blankNameIsRefused() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		CsvWriter.main(new String[] { " " });
		// Restored before asserting so that a failure is reported on the real console.
		System.setOut(stdout);
		assertEquals("city name is empty !!", out.toString().trim());
		assertFalse(csv.exists());
	}
}
