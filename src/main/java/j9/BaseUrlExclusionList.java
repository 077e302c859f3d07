package j9;

/**
 * Base URLs excluded after load errors.
 */
public final class BaseUrlExclusionList {
}
