/*
 * Stand-in of the game itself as the mod's host, for running the mod outside the game. It starts the mod as Fabric
 * would (the `client` entrypoint of fabric.mod.json), puts the client in a world, then plays host events read from
 * standard input, one a line, through the events the mod registered with the game and Fabric stand-ins, and prints
 * what the mod did to the game, as the stand-ins recorded it. Where the game would post one of the mod's own bus
 * events (its hooks into the game are not in these sources), the host posts it on the mod's bus. Events:
 *   tick [n]                       n client ticks (default 1), 50 ms apart: queued client tasks, start and end tick
 *   key <glfwKey>                  presses the key bindings bound to that key, then a tick
 *   screen [title]                 opens a screen (the game then fires ScreenEvents.AFTER_INIT); a newly shown screen is drawn
 *   click|release <x> <y> <button>, scroll <x> <y> <h> <v>, keypress|keyrelease <key>, char <c>
 *                                  input on the current screen (x, y in GUI units), offered to the mod first
 *   hud [tickDelta]                draws one frame, the HUD then the open screen, and prints their draw calls
 *   break <x> <y> <z>              the player broke the block there
 *   frame <x> <y> <z> [mapId]      an item frame (holding a filled map with that id) seen in its freshly loaded chunk
 *   display [modelId]              an item display holding an item with that model id (else nothing) is met: the game's
 *                                  hook posts the mod's InteractionEvent; prints the renderer the mod attached to it
 *   location <id>                  the server reports the player's location (posted as the mod's location event)
 *   resize <w> <h>                 the window resized (pixels)
 *   api server | api location | api notify <title> <message...> <seconds>
 *                                  another mod calls the public API (the interface under package ru)
 *   quit
 */
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.*;

public final class GameHost {
    private final PrintStream out;
    private final class_310 client = class_310.method_1551();
    private final LayeredDrawerWrapper hud = new LayeredDrawerWrapper();
    public final WebService web = new WebService();
    private final Set<Long> loadedChunks = new HashSet<>();
    private class_437 shownScreen;
    private String shownTitle = "";

    public GameHost(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        GameHost host = new GameHost(System.out);
        host.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && host.handle(line)) {
            System.out.flush();
        }
        host.stop();
        System.out.flush();
        System.exit(0); // the mod's background threads would keep the JVM up
    }

    /** Starts the web service, the mod's entrypoint and the HUD, then joins a world. */
    public void start() throws Exception {
        client.thread = Thread.currentThread();
        client.window = new class_1041(854, 480, 2.0);
        client.framebuffer.field_1482 = 854;
        client.framebuffer.field_1481 = 480;
        client.profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
        web.start(0);
        Class.forName("app.auth.AuthClient").getField("host").set(null, web.baseUrl());
        out.println("web service: " + web.baseUrl());

        JsonElement mod;
        try (var json = GameHost.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (json == null) throw new IllegalStateException("no fabric.mod.json on the classpath");
            mod = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8));
        }
        // Only client entrypoints run here, with no main ones before them as Fabric Loader runs,
        // and an object entry's adapter is ignored: the class is always built with its no-arg
        // constructor.
        for (JsonElement entry : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            ClientModInitializer init = (ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance();
            init.onInitializeClient();
            out.println("entrypoint: " + name);
        }
        HudLayerRegistrationCallback.EVENT.invoker().register(hud);
        out.println("hud layers: " + hud.ids());
        out.println("key bindings: " + KeyBindingHelper.registered());
        Object events = Class.forName("app.events.EventHooks").getField("INSTANCE").get(null);
        out.println("resource packs: " + events.getClass().getMethod("providePacks").invoke(events));

        class_638 world = new class_638(-64);
        client.field_1724 = new class_746();
        // Entities added by this host fire no ClientEntityEvents.ENTITY_LOAD, which Fabric fires
        // when an entity joins the client world.
        world.addEntity(client.field_1724);
        client.field_1687 = world;
        client.field_1761 = new class_636();
        client.networkHandler = new class_310.NetworkHandler();
        // Only this event marks the join; the game would also fire Fabric's
        // ClientPlayConnectionEvents INIT and JOIN, which this host never does.
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.invoker().afterWorldChange(client, world);
        report();
        out.println("ready");
    }

    /**
     * No ClientLifecycleEvents CLIENT_STARTED or CLIENT_STOPPING is fired at start or stop, unlike
     * a game run under Fabric.
     */
    public void stop() {
        client.running = false;
        web.stop();
    }

    /** Plays one host event and prints what the mod did; false once the host should quit. */
    public boolean handle(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty()) return true;
        try {
            class_437 screen = client.field_1755;
            switch (a[0]) {
                case "quit" -> {
                    return false;
                }
                case "tick" -> ticks(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "key" -> {
                    int code = Integer.parseInt(a[1]);
                    List<class_304> bound = new ArrayList<>();
                    for (class_304 b : KeyBindingHelper.registered()) {
                        if (b.field_1655.equals(new class_3675.class_306(class_3675.class_307.field_1668, code))) bound.add(b);
                    }
                    bound.forEach(class_304::press);
                    out.println("pressed: " + bound);
                    ticks(1);
                }
                case "screen" -> client.method_1507(new class_437(class_2561.method_30163(line.trim().substring(6).trim())));
                case "click", "release" -> {
                    double x = Double.parseDouble(a[1]), y = Double.parseDouble(a[2]);
                    int button = Integer.parseInt(a[3]);
                    mouseAt(need(screen), x, y);
                    // Only Fabric's allow callbacks run: an allowed event is printed but never
                    // reaches the screen's own handler, and the before and after events are not
                    // fired.
                    passed(a[0], a[0].equals("click")
                            ? ScreenMouseEvents.allowMouseClick(screen).invoker().allowMouseClick(screen, x, y, button)
                            : ScreenMouseEvents.allowMouseRelease(screen).invoker().allowMouseRelease(screen, x, y, button));
                }
                case "scroll" -> {
                    double x = Double.parseDouble(a[1]), y = Double.parseDouble(a[2]);
                    mouseAt(need(screen), x, y);
                    passed(a[0], ScreenMouseEvents.allowMouseScroll(screen).invoker()
                            .allowMouseScroll(screen, x, y, Double.parseDouble(a[3]), Double.parseDouble(a[4])));
                }
                // Scancode and modifiers are always 0 here.
                case "keypress" -> passed(a[0], ScreenKeyboardEvents.allowKeyPress(need(screen)).invoker()
                        .allowKeyPress(screen, Integer.parseInt(a[1]), 0, 0));
                case "keyrelease" -> passed(a[0], ScreenKeyboardEvents.allowKeyRelease(need(screen)).invoker()
                        .allowKeyRelease(screen, Integer.parseInt(a[1]), 0, 0));
                case "char" -> {
                    char c = line.substring(line.indexOf("char") + 5).charAt(0);
                    Object access = Class.forName("api.response.ScreenEventsAccess").getMethod("forScreen", class_437.class).invoke(null, need(screen));
                    Object invoker = ((Event<?>) access.getClass().getMethod("getAllowCharTyped").invoke(access)).invoker();
                    Method allow = Class.forName("app.codec.AllowCharTypedCallback").getMethod("allow", class_437.class, int.class, char.class);
                    passed(a[0], (Boolean) allow.invoke(invoker, screen, 0, c));
                }
                case "hud" -> {
                    class_332 context = new class_332();
                    float delta = a.length > 1 ? Float.parseFloat(a[1]) : 0f;
                    hud.render(context, new class_9779(delta));
                    printDrawn("hud", context);
                    if (screen != null) drawScreen(screen, delta);
                }
                case "break" -> {
                    class_2338 pos = pos(a);
                    class_2680 state = client.field_1687.method_8320(pos);
                    client.field_1687.setBlockState(pos, class_2680.AIR);
                    ClientPlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(client.field_1687, client.field_1724, pos, state);
                    out.println("broken: " + state + " at " + pos);
                }
                case "frame" -> frame(pos(a), a.length > 4 ? Integer.valueOf(a[4]) : null);
                case "display" -> display(a.length > 1 ? Integer.valueOf(a[1]) : null);
                case "location" -> {
                    JsonObject report = new JsonObject();
                    report.addProperty("locationKey", a[1]);
                    TypeToken<?> type = (TypeToken<?>) Class.forName("app.core2.ItemTypeToken").getConstructor().newInstance();
                    postNew("app.ui.text.ValueHolder", (Object) new Gson().fromJson(report, type.getType()));
                    out.println("location reported: " + a[1]);
                }
                case "resize" -> {
                    // The open screen is not initialised again after a resize, though the game
                    // would run its init anew and Fabric would fire the init events again.
                    class_1041 window = client.window;
                    window.width = client.framebuffer.field_1482 = Integer.parseInt(a[1]);
                    window.height = client.framebuffer.field_1481 = Integer.parseInt(a[2]);
                    postNew("app.codec.Point", (double) window.width, (double) window.height);
                    out.println("window: " + window.width + "x" + window.height + " (GUI " + window.method_4486() + "x" + window.method_4502() + ")");
                }
                case "api" -> api(a, line);
                default -> throw new IllegalArgumentException("unknown event");
            }
        } catch (InvocationTargetException e) {
            out.println("mod failed: " + e.getCause());
        } catch (Exception e) {
            out.println("can't play '" + line.trim() + "': " + e);
        }
        report();
        return true;
    }

    private void ticks(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            if (i > 0) Thread.sleep(50);
            // Queued client tasks run only here, once per tick; the game runs them every rendered
            // frame, so between host ticks nothing queued runs.
            client.runTasks();
            postNew("app.event.ClientStartTickEvent");
            ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
            if (client.field_1687 != null) client.field_1687.time++;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        out.println("ticked: " + n);
    }

    /** An item display holding the item with that model id (or nothing) is met, as the game's hook reports it. */
    private void display(Integer modelId) throws ReflectiveOperationException {
        class_8113.class_8122 display = new class_8113.class_8122();
        if (modelId != null) {
            display.stack = new class_1799(class_1802.field_8463);
            display.stack.method_57379(class_9334.field_49637, new class_9280(List.of(modelId.floatValue()), List.of(), List.of(), List.of()));
        }
        client.field_1687.addEntity(display);
        postNew("app.input.InteractionEvent", display);
        out.println("item display " + display + " holding " + (display.stack == null ? "nothing" : display.stack) + ": renderer "
                + (display.renderer() == null ? "none" : display.renderer().getClass().getName()));
    }

    /** Loads the chunk at pos if it is new, then the item frame there is seen: its label is offered to the mod. */
    private void frame(class_2338 pos, Integer mapId) throws ReflectiveOperationException {
        class_638 world = client.field_1687;
        int cx = pos.method_10263() >> 4, cz = pos.method_10260() >> 4;
        // Only chunks holding a shown item frame load, each once, and none ever fires
        // CHUNK_UNLOAD, unlike the game, which loads and unloads chunks around the player.
        if (loadedChunks.add(((long) cx << 32) ^ (cz & 0xffffffffL))) {
            ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, new class_2818(world, cx, cz));
            out.println("chunk loaded: " + cx + ", " + cz);
        }
        class_1533 frame = new class_1533();
        if (mapId != null) {
            frame.heldStack = new class_1799(class_1802.field_8204);
            frame.heldStack.method_57379(class_9334.field_49646, new class_9334.MapId(mapId));
        }
        world.addEntity(frame);
        Object label = Class.forName("app.core2.EntityLabel").getDeclaredConstructor().newInstance();
        label.getClass().getMethod("bind", class_1297.class, class_4604.class).invoke(label, frame, new class_4604());
        post(label);
        out.println("item frame " + frame + " holding " + frame.heldStack + ": label highlighted "
                + label.getClass().getField("highlighted").get(label));
    }

    private void api(String[] a, String line) throws Exception {
        Class<?> api = apiInterface();
        switch (a[1]) {
            case "server" -> {
                Object server = api.getMethod("getServer").invoke(null);
                out.println("server: " + api.getMethod("getServer").getReturnType().getMethod("getName").invoke(server));
            }
            case "location" -> {
                Method get = api.getMethod("getLocation");
                Object location = get.invoke(null);
                out.println("location: " + get.getReturnType().getMethod("getDisplayName").invoke(location)
                        + " (" + get.getReturnType().getMethod("getId").invoke(location) + ")");
            }
            case "notify" -> {
                String title = a[2];
                String message = String.join(" ", Arrays.copyOfRange(a, 3, a.length - 1));
                Duration duration = Duration.ofMillis((long) (Double.parseDouble(a[a.length - 1]) * 1000));
                Method show = Arrays.stream(api.getMethods()).filter(m -> m.getName().equals("showNotification")).findFirst().orElseThrow();
                Runnable action = () -> out.println("notification action ran: " + title);
                show.invoke(null, show.getParameterTypes()[0].getConstructor(String.class, String.class, Duration.class, Runnable.class)
                        .newInstance(title, message, duration, action));
                out.println("notification asked: " + title);
            }
            default -> throw new IllegalArgumentException("api server|location|notify");
        }
    }

    /** The public API: the interface under package ru with a static showNotification. */
    private static Class<?> apiInterface() throws Exception {
        ClassLoader loader = GameHost.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("ru"))) {
            URI uri = url.toURI();
            Path root = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()).getPath("/ru") : Path.of(uri);
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : classes) {
                String name = root.getParent().relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> c = Class.forName(name, false, loader);
                if (c.isInterface() && Arrays.stream(c.getMethods()).anyMatch(m -> m.getName().equals("showNotification"))) return c;
            }
        }
        throw new ClassNotFoundException("the public API interface under ru");
    }

    /** Posts one of the mod's own events on its bus, as the game's hooks would. */
    private static void postNew(String eventClass, Object... args) throws ReflectiveOperationException {
        Class<?> type = Class.forName(eventClass);
        post(Arrays.stream(type.getConstructors()).filter(c -> c.getParameterCount() == args.length).findFirst().orElseThrow().newInstance(args));
    }

    private static void post(Object event) throws ReflectiveOperationException {
        Object bus = Class.forName("app.auth.EventBusRegistrar").getField("INSTANCE").get(null);
        bus.getClass().getMethod("register", Class.forName("app.base.Holder")).invoke(bus, event);
    }

    private class_437 need(class_437 screen) {
        if (screen == null) throw new IllegalStateException("no screen is open");
        return screen;
    }

    private void mouseAt(class_437 screen, double x, double y) {
        client.field_1729.x = x * client.window.method_4495();
        client.field_1729.y = y * client.window.method_4495();
    }

    private void passed(String what, boolean allowed) {
        out.println(what + (allowed ? ": passed on to the screen" : ": taken by the mod"));
    }

    private static class_2338 pos(String[] a) {
        return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    /** Prints, then forgets, what the stand-ins recorded since the last report; opens newly shown screens. */
    private void report() {
        class_437 screen = client.field_1755;
        if (screen != shownScreen) {
            shownScreen = screen;
            out.println("screen: " + (screen == null ? "closed" : screen));
            if (screen != null) {
                // AFTER_INIT fires only when the shown screen changes, and BEFORE_INIT never,
                // whereas Fabric fires both on every init of a screen.
                ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, (int) client.window.method_4486(), (int) client.window.method_4502());
                drawScreen(screen, 0f);
            }
        }
        if (client.networkHandler != null) {
            drain("chat sent", client.networkHandler.sentChat);
            drain("command sent", client.networkHandler.sentCommands);
        }
        drain("chat shown", client.field_1705.method_1743().messages);
        if (client.field_1724 != null) {
            drain("player message", client.field_1724.messages);
            drain("action bar", client.field_1724.overlayMessages);
        }
        class_310.InGameHud ingame = client.field_1705;
        String title = ingame.title == null && ingame.subtitle == null ? "" : ingame.title + " / " + ingame.subtitle
                + " (" + ingame.fadeInTicks + ", " + ingame.stayTicks + ", " + ingame.fadeOutTicks + " ticks)";
        if (!title.equals(shownTitle)) {
            shownTitle = title;
            out.println("title: " + title);
        }
        drain("sound", client.soundManager.played);
        drain("link opened", class_156.method_668().opened);
        drain("render", RenderSystem.drainCalls());
        if (!web.requests.isEmpty()) drain("web request", web.requests);
    }

    /** Renders one frame of the screen, the mouse where it last was, and prints its draw calls. */
    private void drawScreen(class_437 screen, float delta) {
        class_332 context = new class_332();
        double scale = client.window.method_4495();
        screen.method_25394(context, (int) (client.field_1729.x / scale), (int) (client.field_1729.y / scale), delta);
        printDrawn("screen", context);
    }

    private void printDrawn(String what, class_332 context) {
        out.println(what + ": " + context.recorded().size() + " draw calls");
        context.recorded().forEach(call -> out.println("  " + call));
    }

    private void drain(String what, List<?> recorded) {
        List<?> items = new ArrayList<>(recorded);
        recorded.subList(0, items.size()).clear();
        items.forEach(item -> out.println(what + ": " + item));
    }
}
