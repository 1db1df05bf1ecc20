// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the scenes of the current directory, the current path and index.
package com.herewhite.sdk.domain;

public class SceneState {
    private final Scene[] scenes;
    private final String scenePath;
    private final int index;

    public SceneState(Scene[] scenes, String scenePath, int index) {
        this.scenes = scenes;
        this.scenePath = scenePath;
        this.index = index;
    }

    public Scene[] getScenes() {
        return scenes;
    }

    public String getScenePath() {
        return scenePath;
    }

    public int getIndex() {
        return index;
    }
}
