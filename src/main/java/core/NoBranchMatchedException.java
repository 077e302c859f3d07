package core;

public class NoBranchMatchedException extends RuntimeException {
}
