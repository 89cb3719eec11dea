package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter
