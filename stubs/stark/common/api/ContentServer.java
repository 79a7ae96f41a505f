// Stands in for the content API hosts that the app's URLs name: tags and resources from content.json, placeholder PNGs.
package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.util.*;

import javax.imageio.ImageIO;

public class ContentServer {
    // "tags": tag id -> child tags "hashId name"; "res": tag id -> resources "name createAt tag...".
    private static final Map<String, Map<String, List<String>>> DATA = new Gson().fromJson(
            new InputStreamReader(ContentServer.class.getResourceAsStream("content.json"), java.nio.charset.StandardCharsets.UTF_8),
            new TypeToken<Map<String, Map<String, List<String>>>>() {}.getType());
    public static volatile int requests;

    public static HttpServer start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/api/tag/getTagResourceList/", ContentServer::list);
        s.createContext("/img/", ContentServer::img);
        s.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("http://127.0.0.1:" + start(Integer.parseInt(args[0])).getAddress().getPort());
    }

    private static void list(HttpExchange ex) throws IOException {
        requests++;
        URI uri = ex.getRequestURI();
        String id = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
        Map<String, String> q = new HashMap<>();
        for (String kv : String.valueOf(uri.getRawQuery()).split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) q.put(p[0], URLDecoder.decode(p[1], "UTF-8"));
        }
        List<String> tags = DATA.get("tags").get(id), res = DATA.get("res").get(id);
        Map<String, Object> r = new LinkedHashMap<>();
        if (tags == null && res == null) {
            r.put("code", 404);
            r.put("msg", "unknown tag: " + id);
            send(ex, 404, "application/json", new Gson().toJson(r).getBytes("UTF-8"));
            return;
        }
        String img = "http://" + ex.getRequestHeaders().getFirst("Host") + "/img/";
        List<Map<String, Object>> all = new ArrayList<>();
        for (String line : tags != null ? tags : res) {
            String[] f = line.split(" ");
            String name = f[tags != null ? 1 : 0], url = img + URLEncoder.encode(name, "UTF-8");
            if (!name.contains(q.getOrDefault("keyword", ""))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("url", url);
            if (tags != null) {
                m.put("hashId", f[0]);
            } else {
                m.put("thumbUrl", url + "?t");
                m.put("createAt", f[1]);
                m.put("tagNameList", Arrays.asList(f).subList(2, f.length));
            }
            all.add(m);
        }
        int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int from = (page - 1) * size;
        r.put("code", 0);
        r.put("msg", "ok");
        r.put("data", page < 1 || from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size)));
        send(ex, 200, "application/json", new Gson().toJson(r).getBytes("UTF-8"));
    }

    // A solid PNG in a colour made from the name; "?t" asks for the thumbnail size.
    private static void img(HttpExchange ex) throws IOException {
        boolean t = "t".equals(ex.getRequestURI().getQuery());
        BufferedImage b = new BufferedImage(t ? 90 : 360, t ? 160 : 640, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = b.getGraphics();
        g.setColor(new Color(ex.getRequestURI().getPath().hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, b.getWidth(), b.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(b, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
