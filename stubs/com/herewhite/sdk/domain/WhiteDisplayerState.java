// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the state shown by a room or player.
package com.herewhite.sdk.domain;

public class WhiteDisplayerState {
    protected SceneState sceneState;

    public WhiteDisplayerState(SceneState sceneState) {
        this.sceneState = sceneState;
    }

    public SceneState getSceneState() {
        return sceneState;
    }
}
