/*
 * Stand-in for the game's online score server, which can't be had here. It keeps the scores the
 * game submits in memory and answers the hall of fame list in the form the game reads. Run it
 * before the game, on this machine:
 *
 *     java stubs/ScoreServer.java PORT
 *
 * GET /wapsite/SubmitScore.asp?game=G&name=N&score=S&series=40 keeps N and S under G.
 * GET /wapsite/ShowScore.asp?game=G&series=40&top=T answers G's best T, highest first, as
 * name~~score~~name~~score, scores in hundredths.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer
{
	/** Each game's entries as {name, score}. */
	static final Map<String, List<String[]>> scores = new HashMap<>();

	public static void main(String[] args) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/wapsite/SubmitScore.asp", exchange ->
		{
			Map<String, String> query = query(exchange);
			// The game sends '_' for each space of the name.
			String[] entry = {query.get("name").replace('_', ' '), String.valueOf(Integer.parseInt(query.get("score")))};
			synchronized (scores)
			{
				scores.computeIfAbsent(query.get("game"), g -> new ArrayList<>()).add(entry);
			}
			answer(exchange, "");
		});
		server.createContext("/wapsite/ShowScore.asp", exchange ->
		{
			Map<String, String> query = query(exchange);
			List<String[]> best;
			synchronized (scores)
			{
				best = new ArrayList<>(scores.getOrDefault(query.get("game"), new ArrayList<>()));
			}
			best.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
			StringBuilder body = new StringBuilder();
			for (String[] entry : best.subList(0, Math.min(Integer.parseInt(query.get("top")), best.size())))
			{
				if (body.length() > 0) body.append("~~");
				body.append(entry[0]).append("~~").append(entry[1]);
			}
			answer(exchange, body.toString());
		});
		server.start();
		System.out.println("Score server on http://127.0.0.1:" + server.getAddress().getPort());
	}

	static Map<String, String> query(HttpExchange exchange)
	{
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return query;
	}

	static void answer(HttpExchange exchange, String body) throws IOException
	{
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// A length of -1 tells the server there is no body, so Content-Length is 0.
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
