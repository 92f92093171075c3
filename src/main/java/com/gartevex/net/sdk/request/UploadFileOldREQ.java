/*
 * An empty public class that declares no fields or methods.
 */
package com.gartevex.net.sdk.request;

public class UploadFileOldREQ {
}
