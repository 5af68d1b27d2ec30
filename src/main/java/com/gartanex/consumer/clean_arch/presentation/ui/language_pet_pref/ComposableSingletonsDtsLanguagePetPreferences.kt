/*
 * Holds one composable lambda instance per label or icon object. Each is wrapped by
 * composableLambdaInstance using the same key that object passes to traceEventStart, with tracking
 * set to false. The casts give each field the object's own call signature.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.runtime.Composer

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$DtsLanguagePetPreferencesKt` {
    internal val lambda_1: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1357378692, false, PetTypeLabelLambda) as (LazyItemScope, Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(1643053367, false, PetNameLabelLambda) as (Composer, Int) -> Unit
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(-657304945, false, ClearIconLambda) as (Composer, Int) -> Unit
}
