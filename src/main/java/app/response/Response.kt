package app.response

/** An answer of the web service: its HTTP status [code], headers and body text. */
class Response(val code: Int, val headers: Map<String, List<String>>, val body: String?)
