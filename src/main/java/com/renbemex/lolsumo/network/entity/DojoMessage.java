/*
 * Turns JSON messages into one of two concrete subtypes and carries them between Android
 * components as Parcels. Jackson reads the "position" tag to choose "fixed" or "flash", and also
 * stores that tag in the type field. Every parcel holds four fields in the same order: the type
 * string, id as a long, region serialized, then body. The base CREATOR reads the leading string to
 * pick a subtype, and both subtypes rebuild themselves through the shared parcel constructor. The
 * two subtypes differ only in their tag, and each compares by region, id and body.
 */
package com.renbemex.lolsumo.network.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renbemex.lolsumo.domain.model.Region;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

/**
 * The "position" property chooses the subtype, and stays in type: "fixed" gives TimeSpanDojoMessage
 * and "flash" gives OneTimeDojoMessage.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "position", visible = true)
@JsonSubTypes({@JsonSubTypes.Type(name = "fixed", value = DojoMessage.TimeSpanDojoMessage.class),
        @JsonSubTypes.Type(name = "flash", value = DojoMessage.OneTimeDojoMessage.class)})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DojoMessage implements Parcelable {

    // Picks the subtype from the leading type string, then rewinds so the subtype reads it again
    public static final Parcelable.Creator<DojoMessage> CREATOR = new Parcelable.Creator<DojoMessage>() {
        @Override
        public DojoMessage createFromParcel(Parcel parcel) {
            int start = parcel.dataPosition();
            String type = parcel.readString();
            parcel.setDataPosition(start);
            // The match is case-sensitive against the names registered in JsonSubTypes, so a new
            // subtype needs an entry both there and here.
            if (type.equals("fixed")) {
                return new TimeSpanDojoMessage(parcel);
            }
            if (type.equals("flash")) {
                return new OneTimeDojoMessage(parcel);
            }
            // Any tag other than the two known ones yields null instead of a message.
            return null;
        }

        @Override
        public DojoMessage[] newArray(int i) {
            return new DojoMessage[i];
        }
    };

    // Jackson also uses this property to choose the subtype, and visible = true keeps it available
    // so it can fill this field; the tagged constructor sets it to "fixed" or "flash" instead.
    @JsonProperty("position")
    private String type;

    private Long id;
    private Region region;
    @JsonProperty("message")
    private String body;

    public DojoMessage() {}

    public DojoMessage(Long id, Region region, String body, String type) {
        this.id = id;
        this.region = region;
        this.body = body;
        this.type = type;
    }

    // Reads fields in exactly the order writeToParcel writes them, so reordering either side
    // misaligns every later field.
    public DojoMessage(Parcel parcel) {
        type = parcel.readString();
        id = parcel.readLong();
        region = (Region) parcel.readSerializable();
        body = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeLong(id);
        // Region goes through Java serialization, so it has to stay Serializable for parceling to
        // work.
        parcel.writeSerializable(region);
        parcel.writeString(body);
    }

    public String body() {
        return body;
    }

    public Long getId() {
        return id;
    }

    public Region getRegion() {
        return region;
    }

    public String getType() {
        return type;
    }

    // Its own CREATOR reads the parcel directly without checking the tag, so it fits only parcels
    // known to hold this subtype.
    public static class TimeSpanDojoMessage extends DojoMessage {

        public static final Parcelable.Creator<TimeSpanDojoMessage> CREATOR = new Parcelable.Creator<TimeSpanDojoMessage>() {
            @Override
            public TimeSpanDojoMessage createFromParcel(Parcel parcel) {
                return new TimeSpanDojoMessage(parcel);
            }

            @Override
            public TimeSpanDojoMessage[] newArray(int size) {
                return new TimeSpanDojoMessage[size];
            }
        };

        public TimeSpanDojoMessage() {}

        public TimeSpanDojoMessage(Long id, Region region, String body) {
            super(id, region, body, "fixed");
        }

        public TimeSpanDojoMessage(Parcel parcel) {
            super(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Only region, id and body are compared; any object of another class falls through to
            // the identity check inherited from Object.
            if (other instanceof TimeSpanDojoMessage) {
                TimeSpanDojoMessage message = (TimeSpanDojoMessage) other;
                return message.getRegion().equals(getRegion()) && message.getId().equals(getId()) && message.body().equals(body());
            }
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            // Built from the same three fields as equals, so equal messages hash alike.
            return Objects.hash(getRegion(), getId(), body());
        }
    }

    public static class OneTimeDojoMessage extends DojoMessage {

        public static final Parcelable.Creator<OneTimeDojoMessage> CREATOR = new Parcelable.Creator<OneTimeDojoMessage>() {
            @Override
            public OneTimeDojoMessage createFromParcel(Parcel parcel) {
                return new OneTimeDojoMessage(parcel);
            }

            @Override
            public OneTimeDojoMessage[] newArray(int size) {
                return new OneTimeDojoMessage[size];
            }
        };

        public OneTimeDojoMessage() {}

        public OneTimeDojoMessage(Long id, Region region, String body) {
            super(id, region, body, "flash");
        }

        public OneTimeDojoMessage(Parcel parcel) {
            super(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Because of this instanceof check, a flash message and a fixed message with identical
            // fields never compare equal.
            if (other instanceof OneTimeDojoMessage) {
                OneTimeDojoMessage message = (OneTimeDojoMessage) other;
                return message.getRegion().equals(getRegion()) && message.getId().equals(getId()) && message.body().equals(body());
            }
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getRegion(), getId(), body());
        }
    }

    // Jackson maps the lowercase names through JsonProperty, and toString returns the same string,
    // so IOS prints as "ios".
    public enum Platform {

        @JsonProperty("android")
        ANDROID("android"),

        @JsonProperty("ios")
        IOS("ios");

        private final String apiValue;

        Platform(String apiValue) {
            this.apiValue = apiValue;
        }

        @Override
        public String toString() {
            return apiValue;
        }
    }
}
