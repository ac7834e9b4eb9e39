/*
 * Shows three choices for blocking a chat's consumer: cancel, block only, or block and delete the
 * room. Each choice closes the sheet. Both block buttons set the view model's isDelete flag before
 * calling blockUser. Block and delete then also calls deleteChatRoom. The view model comes from
 * newInstance or, once the view exists, from the hosting ChatActivity.
 */
package pro360.com.pro_app.ui.block.custom_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pro360.com.pro_app.databinding.FragmentBlockUserConfirmBottomDialogBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.chat.ChatViewModel

/**
 * Bottom sheet that confirms blocking the consumer of a chat: block only, or block and delete the
 * chat room.
 */
class BlockUserConfirmBottomDialogFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * The view model is put straight into the field, not into the fragment's arguments. A
         * sheet the system rebuilds therefore starts with null, and onViewCreated fills it in.
         */
        fun newInstance(viewModel: ChatViewModel) = BlockUserConfirmBottomDialogFragment().apply { this.viewModel = viewModel }
    }

    private var viewModel: ChatViewModel? = null
    private var _binding: FragmentBlockUserConfirmBottomDialogBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBlockUserConfirmBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated with its chat (rotation, restored process) takes the chat's view model.
        if (viewModel == null) viewModel = (activity as? ChatActivity)?.viewModel
        binding.ivBlockCancel.setOnClickListener { dismiss() }
        binding.btnBlockConfirm.setOnClickListener {
            viewModel?.isDelete = false
            viewModel?.blockUser()
            dismiss()
        }
        binding.btnBlockAndDelete.setOnClickListener {
            viewModel?.isDelete = true
            viewModel?.blockUser()
            viewModel?.deleteChatRoom()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view, so the fragment keeps no reference to
        // destroyed views.
        _binding = null
    }
}
