// Stand-in for Firebase App Indexing's NoteDigitalDocumentBuilder (firebase-appindexing is not
// served): collects name, text and url; the built Indexable prints them.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

public final class NoteDigitalDocumentBuilder {
    private String name;
    private String text;
    private String url;

    NoteDigitalDocumentBuilder() {
    }

    public NoteDigitalDocumentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public NoteDigitalDocumentBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public NoteDigitalDocumentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public Indexable build() {
        final String description = "NoteDigitalDocument(name=" + name + ", text=" + text + ", url=" + url + ")";
        return new Indexable() {
            @Override
            public String toString() {
                return description;
            }
        };
    }
}
