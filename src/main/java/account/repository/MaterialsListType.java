package account.repository;

import com.google.gson.reflect.TypeToken;

import app.model.UsefulDb;

import java.util.ArrayList;

// Captures the generic list type for Gson deserialization
class MaterialsListType extends TypeToken<ArrayList<UsefulDb>> {
}
