// Stand-in for the mall's backend server: a JDK HttpServer on loopback answering the ApiService paths the jobs call.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves the app's api from the in-memory {@link MallState}. The root comes from the same setting
 * the app reads: system property {@code mall.server}, default {@code http://127.0.0.1:18080/}; it
 * always binds 127.0.0.1 at that root's port.
 */
public final class MallServer {
    public static final String SERVER_PROPERTY = "mall.server";
    public static final String DEFAULT_ROOT = "http://127.0.0.1:18080/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer sServer;
    private static String sRoot;
    private static byte[] sPlaceholder;
    private static MallState sState;

    private MallServer() {
    }

    /** Starts the server once per JVM and returns its root URL (ending in "/"). */
    public static synchronized String start() {
        if (sServer != null) {
            return sRoot;
        }
        String root = System.getProperty(SERVER_PROPERTY, DEFAULT_ROOT);
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        URI uri = URI.create(root);
        final String base = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        int port = uri.getPort() > 0 ? uri.getPort() : 80;
        try {
            sState = MallState.load();
            final Routes routes = new Routes(sState);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext(base, new com.sun.net.httpserver.HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    serve(routes, base, ex);
                }
            });
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "mall-server");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread so that the dispatcher thread it makes is a daemon too:
            // the server never keeps a JVM (tests, the start) alive; main() waits on its own.
            Thread starter = new Thread(server::start, "mall-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            sServer = server;
        } catch (java.net.BindException inUse) {
            // Another class loader of this JVM (e.g. a second Robolectric sandbox) already serves
            // this root: use that server; state() stays null here.
            sRoot = "http://127.0.0.1:" + port + base;
            System.out.println("[mall server] " + sRoot + " is already served; using it");
            return sRoot;
        } catch (IOException e) {
            throw new IllegalStateException("mall stand-in server cannot listen on 127.0.0.1:" + port, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the mall stand-in server", e);
        }
        sRoot = "http://127.0.0.1:" + port + base;
        System.out.println("[mall server] listening on " + sRoot);
        return sRoot;
    }

    /** The state the running server holds (for tests that check what it now has). */
    public static synchronized MallState state() {
        return sState;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void serve(Routes routes, String base, HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith(base + "images/")) {
            servePlaceholder(ex);
            return;
        }
        int status = 200;
        String out;
        try {
            Req req = Req.read(ex, base);
            JsonElement reply;
            synchronized (sState) {
                reply = routes.handle(req);
            }
            if (reply == null) {
                status = 404;
                JsonObject o = new JsonObject();
                o.addProperty("errCode", 404);
                o.addProperty("errMsg", "没有这个接口: " + req.method + " " + req.path);
                reply = o;
            }
            out = GSON.toJson(reply);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("errCode", 500);
            o.addProperty("errMsg", "服务器错误: " + e);
            out = GSON.toJson(o);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, bytes);
    }

    /** Every image path gets one plain grey picture: the stand-in has no art. */
    private static void servePlaceholder(HttpExchange ex) throws IOException {
        if (sPlaceholder == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xDDDDDD));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            sPlaceholder = png.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        send(ex, 200, sPlaceholder);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
