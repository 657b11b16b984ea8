package speedtest;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the network speed test's server, which is not reachable from here: a small HTTP
 * server on this machine that the speed test really downloads from and uploads to.
 * GET /ping answers "pong"; GET /download?bytes=N sends N bytes; POST /upload reads the body and
 * answers its length. Run it with {@code java -cp target/classes speedtest.SpeedTestServer [port]}
 * or start it in-process with start(port).
 */
public class SpeedTestServer {

    public static final int DEFAULT_PORT = 18088;

    private final ServerSocket socket;

    private SpeedTestServer(ServerSocket socket) {
        this.socket = socket;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        SpeedTestServer server = new SpeedTestServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        System.out.println("Speed test server on 127.0.0.1:" + server.getPort());
        server.acceptLoop();
    }

    /**
     * Serves on the loopback address at that port (0 picks a free one) until stop().
     */
    public static SpeedTestServer start(int port) throws IOException {
        SpeedTestServer server = new SpeedTestServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread accept = new Thread(server::acceptLoop, "speed-test-server");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread handler = new Thread(() -> serve(client), "speed-test-client");
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void serve(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            String[] request = readLine(in).split(" ");
            long contentLength = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    contentLength = Long.parseLong(header.substring(15).trim());
                }
            }
            String path = request.length > 1 ? request[1] : "/";
            if (path.startsWith("/download")) {
                long bytes = Long.parseLong(path.replaceAll(".*[?&]bytes=(\\d+).*", "$1"));
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + bytes
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                byte[] block = new byte[64 * 1024];
                for (long left = bytes; left > 0; left -= block.length) {
                    out.write(block, 0, (int) Math.min(block.length, left));
                }
            } else if (path.startsWith("/upload")) {
                byte[] block = new byte[64 * 1024];
                long read = 0;
                while (read < contentLength) {
                    int n = in.read(block, 0, (int) Math.min(block.length, contentLength - read));
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                respond(out, String.valueOf(read));
            } else {
                respond(out, "pong");
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The client went away; nothing to answer.
        }
    }

    private static void respond(OutputStream out, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.US_ASCII);
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
    }
}
