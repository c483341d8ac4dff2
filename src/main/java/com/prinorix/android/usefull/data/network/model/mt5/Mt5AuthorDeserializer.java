/*
 * Turns a Gson JSON object into an Mt5Author. It reads short_name and sign only when they are
 * present, and treats id, photo, photo_big, name and position as required. Each required value
 * goes through a Kotlin Intrinsics non-null check, so a missing key throws at that check instead
 * of passing null to the constructor.
 */
package com.prinorix.android.usefull.data.network.model.mt5;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class Mt5AuthorDeserializer implements JsonDeserializer<Mt5Author> {
    @Override
    public Mt5Author deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Any element that is not an object (an array, a primitive or JSON null) yields null
        // instead of an exception.
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            String shortName = null;
            // short_name is optional; when the key is absent it stays null.
            if (jsonObject.has("short_name")) {
                JsonElement shortNameElement = jsonObject.get("short_name");
                Intrinsics.checkExpressionValueIsNotNull(shortNameElement, "jsonObject.get(\"short_name\")");
                shortName = shortNameElement.getAsString();
            }
            // A missing id makes get return null, which the next line turns into an exception. A
            // non-numeric id fails inside getAsInt.
            JsonElement element = jsonObject.get("id");
            Intrinsics.checkExpressionValueIsNotNull(element, "jsonObject.get(\"id\")");
            int id = element.getAsInt();
            element = jsonObject.get("photo");
            Intrinsics.checkExpressionValueIsNotNull(element, "jsonObject.get(\"photo\")");
            String photo = element.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(photo, "jsonObject.get(\"photo\").asString");
            element = jsonObject.get("photo_big");
            Intrinsics.checkExpressionValueIsNotNull(element, "jsonObject.get(\"photo_big\")");
            String photoBig = element.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(photoBig, "jsonObject.get(\"photo_big\").asString");
            // sign defaults to false when the key is absent.
            boolean sign = false;
            if (jsonObject.has("sign")) {
                JsonElement signElement = jsonObject.get("sign");
                Intrinsics.checkExpressionValueIsNotNull(signElement, "jsonObject.get(\"sign\")");
                sign = signElement.getAsBoolean();
            }

            element = jsonObject.get("name");
            Intrinsics.checkExpressionValueIsNotNull(element, "jsonObject.get(\"name\")");
            String name = element.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(name, "jsonObject.get(\"name\").asString");
            element = jsonObject.get("position");
            Intrinsics.checkExpressionValueIsNotNull(element, "jsonObject.get(\"position\")");
            String position = element.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(position, "jsonObject.get(\"position\").asString");
            // The argument order must match the Mt5Author constructor: shortName, id, photo,
            // photoBig, sign, name, position.
            return new Mt5Author(shortName, id, photo, photoBig, sign, name, position);
        } else {
            return null;
        }
    }

}
