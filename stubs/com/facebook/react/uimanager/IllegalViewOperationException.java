// Stands in for React Native's com.facebook.react.uimanager.IllegalViewOperationException: an invalid operation on a view.
package com.facebook.react.uimanager;

public class IllegalViewOperationException extends RuntimeException {
}
