package fr.ixsator.fleetme.presentation.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;

import javax.inject.Inject;

/**
 * Fragment permettant d'afficher les 6 commandements
 */

public class SixCommandementFragment extends BaseFragment {

    @Inject
    public Navigator navigator;
    @Inject
    public ImageHandler imageHandler;
    @Inject
    public RegistationPresenter registationPresenter;

    /**
     * Méthode permettant d'instaciér la classe
     * @return SixCommandementFragment
     */
    public static SixCommandementFragment newInstance(){
        return new SixCommandementFragment();
    }

    /**
     * Méthode permettant à l'utilisateur de
     * valider les 6 commandementsy avoir accepter
     */
    @OnClick(R.id.commandm_activity__validate)
    public void commandmentsValidation(){
        registationPresenter.acceptCommandments();
    }

    /**
     * Méthode permettant de masquer le clavier
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
            Activity.INPUT_METHOD_SERVICE);

        View view = getView();

        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Méthode permettant de créer la vue custom du fragment,
     * et d'instancier le Layout
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return la vue
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment__six_commandments, container, false);
        initialize(rootView);
        return rootView;
    }

    /**
     * Méthode permettant d'initialiser la vue depuis son identifiant
     * @param rootView
     */
    public final void initialize(View rootView){
        getComponent(ActivityComponent.class).inject(this);
        ButterKnife.bind(this, rootView);
    }
}
