package com.brisalia.xmlEngine;

/**
 * Implementations decide how a url string maps to returned content.
 */
public interface IProtocolHandler {
    /**
     * @return content from pointed resource
     */
    public String content (String url);
}
