/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * The client singleton. It holds the window, world, player, screen and network handler, each null until the host
 * sets it, as in the game before a world is joined. Tasks handed to it from other threads wait until the host runs
 * them on the client thread ({@link #runTasks()}).
 */
public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_312 field_1729 = new class_312();
    public final class_309 field_1774 = new class_309();
    public final class_327 field_1772 = new class_327();
    public final InGameHud field_1705 = new InGameHud();
    public final GameRenderer field_1773 = new GameRenderer();

    public class_1041 window;
    public NetworkHandler networkHandler;
    public GameProfile profile;
    public final class_1144 soundManager = new class_1144();
    public final ShaderLoader shaderLoader = new ShaderLoader();
    public final Framebuffer framebuffer = new Framebuffer();
    private final BufferBuilders bufferBuilders = new BufferBuilders();

    /** The client thread; the thread that made the client until the host sets another. */
    public volatile Thread thread = Thread.currentThread();
    public volatile boolean running = true;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Shows the screen (null closes the current one). */
    public void method_1507(class_437 screen) {
        // A null screen leaves no screen in this stub; the game, with no world loaded, opens its
        // title screen instead, and it also tells the old screen it is removed.
        field_1755 = screen;
        if (screen != null) screen.method_25426();
    }

    public class_1041 method_22683() {
        return window;
    }

    public NetworkHandler method_1562() {
        return networkHandler;
    }

    public GameProfile method_53462() {
        return profile;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public ShaderLoader method_62887() {
        return shaderLoader;
    }

    public Framebuffer method_1522() {
        return framebuffer;
    }

    /** Whether the client is running and takes tasks. */
    public boolean method_22108() {
        return running;
    }

    /** Whether the caller is on the client thread. */
    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }

    /** Runs the task on the client thread; its future completes with the task's result. */
    public <V> CompletableFuture<V> method_5385(Supplier<V> task) {
        if (method_18854()) {
            try {
                return CompletableFuture.completedFuture(task.get());
            } catch (Throwable t) {
                return CompletableFuture.failedFuture(t);
            }
        }
        CompletableFuture<V> future = new CompletableFuture<>();
        tasks.add(() -> {
            try {
                future.complete(task.get());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }

    @Override
    public void execute(Runnable task) {
        if (method_18854()) task.run();
        else tasks.add(task);
    }

    /** Runs the tasks queued for the client thread (the host calls it on that thread, each tick). */
    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }

    /** The in-game HUD: chat, and the title shown with its subtitle and times. */
    public static class InGameHud {
        private final class_338 chatHud = new class_338();
        public volatile class_2561 title;
        public volatile class_2561 subtitle;
        public volatile int fadeInTicks;
        public volatile int stayTicks;
        public volatile int fadeOutTicks;

        public class_338 method_1743() {
            return chatHud;
        }

        public void method_34004(class_2561 title) {
            // Only stores the title in this stub; the game also restarts the title's display timer
            // from the fade-in, stay and fade-out times.
            this.title = title;
        }

        public void method_34002(class_2561 subtitle) {
            this.subtitle = subtitle;
        }

        public void method_34001(int fadeIn, int stay, int fadeOut) {
            // Negative times are stored as given in this stub; the game keeps the previous value
            // for any negative argument.
            this.fadeInTicks = fadeIn;
            this.stayTicks = stay;
            this.fadeOutTicks = fadeOut;
        }
    }

    /** The connection to the server: records the chat messages and commands sent, and holds the command tree. */
    public static class NetworkHandler {
        public final List<String> sentChat = new CopyOnWriteArrayList<>();
        public final List<String> sentCommands = new CopyOnWriteArrayList<>();
        public CommandDispatcher<CommandSource> commandDispatcher = new CommandDispatcher<>();
        private final CommandSource commandSource = new CommandSource();

        public CommandDispatcher<CommandSource> method_2886() {
            return commandDispatcher;
        }

        public CommandSource method_2875() {
            return commandSource;
        }

        /** Sends a chat message. */
        public void method_45729(String message) {
            sentChat.add(message);
        }

        /** Sends a command, without its slash. */
        public void method_45730(String command) {
            sentCommands.add(command);
        }
    }

    /** The client's side of the command source. */
    public static class CommandSource {
    }

    /** The buffers that frames are drawn into. */
    public BufferBuilders method_22940() {
        return bufferBuilders;
    }

    /** The client's buffers; the vertex consumers of a frame record what is drawn into them. */
    public static class BufferBuilders {
        private final class_4597.class_4598 entityVertexConsumers = new class_4597.class_4598();

        public class_4597.class_4598 method_23000() {
            return entityVertexConsumers;
        }
    }

    /** The game renderer; its pool hands out render targets. */
    public static class GameRenderer {
        public final class_9922 field_53066 = new class_9922() {
        };
    }

    /** The main framebuffer: its texture size; draws nothing. */
    public static class Framebuffer {
        public int field_1482;
        public int field_1481;
        public boolean boundForWrite;

        /** Binds the framebuffer to be drawn into. */
        public void method_1235(boolean setViewport) {
            // The argument is ignored in this stub; the game also sets the viewport to the
            // framebuffer's size when it is true.
            boundForWrite = true;
        }
    }

    /** The loaded post effects, by id; the host puts any it wants found. */
    public static class ShaderLoader {
        public final Map<class_2960, class_279> postEffects = new HashMap<>();

        public class_279 method_62941(class_2960 id, Set<class_2960> availableTargets) {
            return postEffects.get(id);
        }
    }
}
