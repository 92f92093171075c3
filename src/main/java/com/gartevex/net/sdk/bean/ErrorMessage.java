/*
 * Pairs an integer error code with a message and carries it as a Parcel, by Java serialization or
 * as a readable string. New instances come from the static create factory or from the Parcel
 * constructor. The fields are private and exposed only through getters, so a built instance keeps
 * its code and message.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 错误信息
 */
public class ErrorMessage implements Serializable, Parcelable {

  private static final long serialVersionUID = 6591880445534445814L;

  /**
   * 错误码
   */
  private int mCode;

  /**
   * 错误信息
   */
  private String mMessage;


  /**
   * Private so that outside code goes through create, which passes both values straight through.
   */
  private ErrorMessage(int code, String message) {
    this.mCode = code;
    mMessage = message;
  }

  public static ErrorMessage create(int code, String message){
    return new ErrorMessage(code, message);
  }

  public int getCode() {
    return mCode;
  }

  public String getMessage() {
    return mMessage;
  }

  @Override
  public String toString() {
    // Example: code 404 and message Not found print as ErrorMessage{mCode=404, mMessage='Not
    // found'}.
    final StringBuilder sb = new StringBuilder("ErrorMessage{");
    sb.append("mCode=")
        .append(mCode);
    sb.append(", mMessage='")
        .append(mMessage)
        .append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.mCode);
    dest.writeString(this.mMessage);
  }

  /**
   * Reads the code and then the message, the order writeToParcel writes them.
   */
  public ErrorMessage(Parcel in) {
    this.mCode = in.readInt();
    this.mMessage = in.readString();
  }

  public static final Parcelable.Creator<ErrorMessage> CREATOR = new Parcelable.Creator<ErrorMessage>() {
    @Override public ErrorMessage createFromParcel(Parcel source) {
      return new ErrorMessage(source);
    }

    @Override public ErrorMessage[] newArray(int size) {
      return new ErrorMessage[size];
    }
  };
}
