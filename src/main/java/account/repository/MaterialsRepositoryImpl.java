/*
 * Loads the list of useful materials for a language from a bundled JSON asset and parses it with
 * the injected Gson into UsefulDb items.
 */
package account.repository;

import android.content.Context;

import app.util.AssetReader;
import app.model.UsefulDb;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MaterialsRepositoryImpl implements MaterialsRepository {

    private final Context context;
    private final Gson gson;

    public MaterialsRepositoryImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }


    @Override
    public Single<List<UsefulDb>> loadMaterials(String lang) {
        // The asset path is the lang plus "/useful_materials.json". For example "en" reads
        // "en/useful_materials.json".
        return Single.create(emitter -> {
            String json = AssetReader.readAssetFile(context, lang+"/useful_materials.json");
            Type listType = new MaterialsListType().getType();
            // MaterialsListType keeps the element type, so items become UsefulDb; Gson returns
            // null for an empty file, which is emitted as an empty list.
            List<UsefulDb> materials = gson.fromJson(json, listType);
            emitter.onSuccess((materials == null) ? new ArrayList<>() : materials);
        });
    }
}
