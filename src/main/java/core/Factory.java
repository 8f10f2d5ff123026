package core;

/** Makes the readers and writers of a codec. */
public interface Factory {
}
