package download

/** A download the server answered with HTTP status [code] instead of the file. */
class DownloadException(val code: Int) : Exception("HTTP $code")
