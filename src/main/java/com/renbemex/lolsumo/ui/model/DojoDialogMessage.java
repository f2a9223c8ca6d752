/*
 * Carries a dialog's title, message text, error category and cancel flag, and can be passed
 * between Android components inside a Parcel. Constructors that leave out the title or message
 * fill in empty strings, and constructors that take no cancel flag keep the default of false.
 * writeToParcel and the Parcel constructor share one field order (title, message, error type,
 * cancel flag), and CREATOR rebuilds instances through that constructor.
 */
package com.renbemex.lolsumo.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message representation for dialogs.
 */
public class DojoDialogMessage implements Parcelable{

    private String message;
    private ErrorType errorType;
    private String title;
    /**
     * Boxed, so the four-argument constructor can store null here if the caller passes null;
     * getCancelable then returns that null.
     */
    private Boolean cancelable = false;

    public DojoDialogMessage(String title, String message, ErrorType errorType){
        this.title = title;
        this.message = message;
        this.errorType = errorType;
    }

    public DojoDialogMessage(String title, String message, ErrorType errorType, Boolean cancelable){
        this.title = title;
        this.message = message;
        this.errorType = errorType;
        this.cancelable = cancelable;
    }

    public DojoDialogMessage(String message, ErrorType errorType){
        // The title becomes an empty string rather than null.
        this("",message, errorType);
    }

    public DojoDialogMessage(ErrorType errorType){
        this("","", errorType);
    }

    /**
     * The primitive flag is autoboxed before being passed to the four-argument constructor.
     */
    public DojoDialogMessage(String message, ErrorType errorType, boolean cancelable){
        this("", message, errorType, cancelable);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    /**********************************************
     * PARCELABLE stuff
     **********************************************/
    public DojoDialogMessage(Parcel in) {
        title = in.readString();
        message = in.readString();
        // Reads must follow writeToParcel's order exactly; swapping these two readValue lines
        // would cast an ErrorType to Boolean and throw ClassCastException.
        errorType =(ErrorType) in.readValue(null);
        cancelable = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        dest.writeString(getMessage());
        // writeValue is used instead of writeString because these two fields are an enum and a
        // Boolean, and either may be null.
        dest.writeValue(getErrorType());
        dest.writeValue(getCancelable());
    }

    /**
     * Raw Creator type, so createFromParcel and newArray return Object and delegate to the typed
     * helpers below.
     */
    public static final Parcelable.Creator<DojoDialogMessage> CREATOR =
            new Parcelable.Creator() {
                public DojoDialogMessage readFromParcel(Parcel in) {
                    return new DojoDialogMessage(in);
                }

                public DojoDialogMessage[] newMessageArray(int size) {
                    return new DojoDialogMessage[size];
                }

                @Override
                public Object createFromParcel(Parcel source) {
                    return this.readFromParcel(source);
                }

                @Override
                public Object[] newArray(int size) {
                    return this.newMessageArray(size);
                }
            };



    /**
     * Possible Error Types
     */
    public enum ErrorType{
        STANDARD_ERROR,
        GAME_NOT_FOUND,
        GAME_NOT_ACTIVE,
        GAME_NOT_SUPPORTED,
        GAME_INVALID,
        API_ERROR,
        NO_SUMMONER,
        NETWORK,
        TIMEOUT,
        HELPER,
        OTHER
    }
}
