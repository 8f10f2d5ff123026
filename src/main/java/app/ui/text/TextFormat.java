package app.ui.text;

/** How a bean is written as text. */
public interface TextFormat {
}
