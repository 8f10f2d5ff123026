package app.ui.text

/** Shape flags that draw every side: top, right, bottom and left. */
fun defaultFlags(): Int = 0b1111
