// Stand-in for the position-suggest web API: answers with the places in stubs/positions.csv
// whose name starts with the term, ignoring case. From the project's root: java stubs/SuggestApi.java [port]
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.StringJoiner;

public class SuggestApi {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		// one place a line: _id,name,type,latitude,longitude
		List<String> places = Files.readAllLines(Path.of("stubs", "positions.csv"), StandardCharsets.UTF_8);
		String prefix = "/api/v2/position/suggest/en/";
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(prefix, exchange -> {
			String term = exchange.getRequestURI().getPath().substring(prefix.length()).toLowerCase();
			StringJoiner json = new StringJoiner(",", "[", "]");
			for (String place : places) {
				String[] field = place.split(",");
				if (field[1].toLowerCase().startsWith(term)) {
					json.add("{\"_id\":" + field[0] + ",\"name\":\"" + field[1] + "\",\"type\":\"" + field[2]
							+ "\",\"geo_position\":{\"latitude\":" + field[3] + ",\"longitude\":" + field[4] + "}}");
				}
			}
			byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("position-suggest stand-in on 127.0.0.1:" + port);
	}
}
