/*
 * The only passive event that carries data; its four public final fields are set once in the
 * constructor and read directly by handlers, so each game start needs a new instance.
 */
package app.passive.tasks;

/**
 * Passive-game event: the screen starts a game, with the number to put in the slots, the draw to
 * pick (null for the next one) and whether the number is searched at once.
 */
public final class StartGame extends TutorialAction {
    public final String game;
    public final boolean autoPlay;
    public final String drawId;
    public final String number;

    public StartGame(String game, boolean autoPlay, String drawId, String number) {
        this.game = game;
        this.autoPlay = autoPlay;
        this.drawId = drawId;
        this.number = number;
    }
}
