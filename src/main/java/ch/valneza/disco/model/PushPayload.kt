/*
 * Holds push data; text is fixed once built, while pushId, storyId and resourceType can be
 * reassigned, all nullable.
 */
package ch.valneza.disco.model

class PushPayload {
    val text: String?
    var pushId: String?
    var storyId: String?
    var resourceType: String?

    constructor(text: String?, pushId: String?, storyId:String?, resourceType: String?) {
        this.text = text
        this.pushId = pushId
        this.storyId = storyId
        this.resourceType = resourceType
    }

}
