/*
 * A mutable request description whose defaults give a GET with an empty URL, no headers and no
 * params.
 */
package ch.valneza.unity.push.model

data class TrackRequest(
    var url: String = "",
    var requestType: String = "GET",
    var headers: Map<String,String> = emptyMap(),
    var params: HashMap<String, String> = hashMapOf()
)
