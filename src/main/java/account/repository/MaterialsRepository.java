package account.repository;

import app.model.UsefulDb;

import io.reactivex.Single;

import java.util.List;

public interface MaterialsRepository {

    /**
     * lang names the asset folder that holds useful_materials.json in the implementation.
     */
    Single<List<UsefulDb>> loadMaterials(String lang);

}
