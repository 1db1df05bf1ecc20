// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): a joined room; it holds the scenes, scene path, member state, view mode and flags set on it.
package com.herewhite.sdk;

import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.BroadcastState;
import com.herewhite.sdk.domain.ImageInformation;
import com.herewhite.sdk.domain.ImageInformationWithUrl;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.ViewMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps scenes, the scene path, member state and view mode in memory and answers each promise on
 * the main looper, whereas the real SDK Room sends these calls through the whiteboard view to the
 * service.
 */
public class Room extends Displayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Scene>> scenes = new LinkedHashMap<>();
    private String scenePath = "/init";
    private MemberState memberState = new MemberState();
    private ViewMode viewMode = ViewMode.Freedom;
    private boolean writable = true;
    private boolean disableSerialization = true;
    private boolean disableOperations;
    private boolean disableDeviceInputs;
    private boolean disableCameraTransform;
    private boolean disconnected;

    Room() {
        scenes.put("/", new ArrayList<>(Arrays.asList(new Scene("init"))));
    }

    private <T> void resolve(Promise<T> promise, T value) {
        if (promise != null) {
            handler.post(() -> promise.then(value));
        }
    }

    private static String dirOf(String path) {
        int i = path.lastIndexOf('/');
        return i <= 0 ? "/" : path.substring(0, i);
    }

    private static String nameOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void disableSerialization(boolean disable) {
        disableSerialization = disable;
    }

    public void disableOperations(boolean disable) {
        disableOperations = disable;
    }

    public void disableDeviceInputs(boolean disable) {
        disableDeviceInputs = disable;
    }

    public void disableCameraTransform(boolean disable) {
        disableCameraTransform = disable;
    }

    public void setWritable(boolean writable, Promise<Boolean> promise) {
        this.writable = writable;
        resolve(promise, writable);
    }

    public boolean getWritable() {
        return writable;
    }

    public void setMemberState(MemberState memberState) {
        this.memberState = memberState;
    }

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void getBroadcastState(Promise<BroadcastState> promise) {
        resolve(promise, new BroadcastState(viewMode));
    }

    public RoomState getRoomState() {
        return new RoomState(getSceneState(), new BroadcastState(viewMode), memberState);
    }

    /** Puts the scenes into the directory at the given index. */
    public void putScenes(String dir, Scene[] newScenes, int index) {
        List<Scene> list = scenes.get(dir);
        if (list == null) {
            list = new ArrayList<>();
            scenes.put(dir, list);
        }
        int at = Math.max(0, Math.min(index, list.size()));
        list.addAll(at, Arrays.asList(newScenes));
    }

    public void setScenePath(String path, Promise<Boolean> promise) {
        List<Scene> list = scenes.get(dirOf(path));
        boolean found = false;
        if (list != null) {
            for (Scene s : list) {
                if (s.getName().equals(nameOf(path))) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            scenePath = path;
            resolve(promise, true);
        } else if (promise != null) {
            handler.post(() -> promise.catchEx(new SDKError("scene path not found: " + path)));
        }
    }

    public void setSceneIndex(Integer index, Promise<Boolean> promise) {
        Scene[] current = getScenes();
        if (index != null && index >= 0 && index < current.length) {
            String dir = dirOf(scenePath);
            scenePath = ("/".equals(dir) ? "" : dir) + "/" + current[index].getName();
            resolve(promise, true);
        } else if (promise != null) {
            handler.post(() -> promise.catchEx(new SDKError("scene index out of range: " + index)));
        }
    }

    public SceneState getSceneState() {
        Scene[] current = getScenes();
        int index = 0;
        for (int i = 0; i < current.length; i++) {
            if (current[i].getName().equals(nameOf(scenePath))) {
                index = i;
                break;
            }
        }
        return new SceneState(current, scenePath, index);
    }

    public Scene[] getScenes() {
        List<Scene> list = scenes.get(dirOf(scenePath));
        return list == null ? new Scene[0] : list.toArray(new Scene[0]);
    }

    public void getScenes(Promise<Scene[]> promise) {
        resolve(promise, getScenes());
    }

    /** Removes a scene, or a whole directory with the scenes under it. */
    public void removeScenes(String path) {
        String prefix = path.endsWith("/") ? path : path + "/";
        scenes.keySet().removeIf(dir -> dir.equals(path) || dir.startsWith(prefix));
        List<Scene> list = scenes.get(dirOf(path));
        if (list != null) {
            list.removeIf(s -> s.getName().equals(nameOf(path)));
        }
    }

    /**
     * Does nothing here; in the real SDK this clears the current scene.
     */
    public void cleanScene(boolean retainPpt) {
    }

    /**
     * Both insertImage overloads do nothing here, while the real SDK places the image on the
     * whiteboard.
     */
    public void insertImage(ImageInformation imageInfo) {
    }

    public void insertImage(ImageInformationWithUrl imageInformationWithUrl) {
    }

    public void pptNextStep() {
        setSceneIndex(getSceneState().getIndex() + 1, null);
    }

    public void pptPreviousStep() {
        setSceneIndex(getSceneState().getIndex() - 1, null);
    }

    /**
     * Empty here, as is redo; the real SDK undoes the last step on the whiteboard.
     */
    public void undo() {
    }

    public void redo() {
    }

    public void disconnect(Promise<Object> promise) {
        disconnected = true;
        resolve(promise, null);
    }
}
