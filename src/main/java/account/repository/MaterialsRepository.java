package account.repository;

import app.model.UsefulDb;

import f.a.m;

import java.util.List;

public interface MaterialsRepository {

    /**
     * place names the asset folder that holds useful_materials.json in the implementation.
     */
    m<List<UsefulDb>> loadMaterials(String place);

}
