package common;

import java.util.Arrays;
import java.util.List;

import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.profrench.R;
import speech.Languages;

/**
 * The chat partners to talk with, indexed by the voice tone SystemStateJudge keeps: 0 the female
 * voice, 1 the male one, as the backend's voiceType dictionary lists them.
 */
public class CommonUtils {

    public static List<LanguagePerson> getLanguagePerson() {
        return Arrays.asList(
                new LanguagePerson("法语", Languages.DEFAULT_LANGUAGE, "fr", "fr-FR-DeniseNeural", "fr-FR",
                        "fr-FR-DeniseNeural", "法语女声", "Denise", R.drawable.chat_flag_fr,
                        R.drawable.chat_person_female, R.drawable.chat_person_female,
                        "Tu es Denise, une Parisienne aimable. Parle simplement en français avec l'utilisateur."),
                new LanguagePerson("法语", Languages.DEFAULT_LANGUAGE, "fr", "fr-FR-HenriNeural", "fr-FR",
                        "fr-FR-HenriNeural", "法语男声", "Henri", R.drawable.chat_flag_fr,
                        R.drawable.chat_person_male, R.drawable.chat_person_male,
                        "Tu es Henri, un Parisien aimable. Parle simplement en français avec l'utilisateur."));
    }
}
