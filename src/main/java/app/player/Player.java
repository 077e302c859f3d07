/*
 * Declares only Listener, whose callbacks report a new track selection and a new playback state as
 * an int.
 */
package app.player;

public interface Player {

    interface Listener {
        void onSelectionChanged(Object tracks);

        void onStateChanged(int state);
    }
}
