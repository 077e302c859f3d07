/*
 * Time source for now(); the shown providers give milliseconds.
 */
package app.time;

public interface Clock {
    long now();
}
