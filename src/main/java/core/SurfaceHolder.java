package core;

/** Holds a camera preview surface while it is recreated. */
public class SurfaceHolder {
}
