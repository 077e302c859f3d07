/*
 * Implemented by the nested factories in StringLoader; MultiModelLoaderFactory calls build and
 * passes itself in.
 */
package n4;

/**
 * Builds a loader, asking the multi-factory for the loaders it wraps.
 */
public interface ModelLoaderFactory<M, D> {
    ModelLoader<M, D> build(MultiModelLoaderFactory multiFactory);
}
