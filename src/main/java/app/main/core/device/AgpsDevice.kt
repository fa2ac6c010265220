package app.main.core.device

/**
 * A watch that takes AGPS data (where the GPS satellites are, for a quicker fix). Its transfer is told as
 * EventMessage("FLASH_SEND_START"), ("FLASH_SEND_PROGRESS", percent) and ("FLASH_SEND_END", done).
 */
interface AgpsDevice {
    /** Fetches the current AGPS file from the app's server and sends it to the watch. */
    fun updateAgps()
}
