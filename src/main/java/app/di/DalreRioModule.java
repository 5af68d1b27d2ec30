package app.di;

/**
 * The module of the child graph for the past drives (DalreRio) screen: its presenter over the past drives use case
 * (ComponentHolder.plus). It holds no state of its own.
 */
public class DalreRioModule {
}
