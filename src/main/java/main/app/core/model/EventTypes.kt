package main.app.core.model

/** Message types that are not tied to one screen. */
object EventTypes {
    const val DEFAULT = "DEFAULT"
}
