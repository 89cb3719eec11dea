/* Stand-in for Visual Studio App Center (com.microsoft.appcenter): version 4.4.5 is served, but once started it sends to its own host; this stand-in, written from the app's callers, sends nothing. */
package com.microsoft.appcenter.crashes.ingestion.models;

/** A text attached to a tracked error. */
public class ErrorAttachmentLog {
    private final String text;
    private final String fileName;

    private ErrorAttachmentLog(String text, String fileName) {
        this.text = text;
        this.fileName = fileName;
    }

    public static ErrorAttachmentLog attachmentWithText(String text, String fileName) {
        return new ErrorAttachmentLog(text, fileName);
    }

    public String getText() {
        return text;
    }
}
