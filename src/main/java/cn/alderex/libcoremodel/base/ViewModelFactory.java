/*
 * Builds view models for ViewModelProvider from one shared factory. The factory holds the
 * Application and repository of its first getInstance call, and every create() call passes both to
 * the class's constructor through reflection.
 */
package cn.alderex.libcoremodel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.alderex.libcoremodel.data.source.DataRepository;

/**
 * Creates every view model through its (Application, DataRepository) constructor.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Volatile so a thread that skips the lock sees a fully built factory.
     */
    private static volatile ViewModelFactory instance;

    private final Application application;
    private final DataRepository repository;

    /**
     * Later getInstance arguments are ignored; the first Application stays.
     */
    private ViewModelFactory(Application application) {
        this.application = application;
        this.repository = DataRepository.getInstance(application);
    }

    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only a public (Application, DataRepository) constructor; a
            // missing one, or one that throws, becomes an IllegalArgumentException.
            return modelClass.getConstructor(Application.class, DataRepository.class).newInstance(application, repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
