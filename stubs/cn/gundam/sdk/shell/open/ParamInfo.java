/*
 * Stand-in for the UC game SDK's game parameters (the SDK itself is not served by any registry):
 * holds the game id and the screen orientation given to UCGameSdk.initSdk.
 */
package cn.gundam.sdk.shell.open;

public class ParamInfo {
    private int gameId;
    private UCOrientation orientation;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return "gameId=" + gameId + " orientation=" + orientation;
    }
}
